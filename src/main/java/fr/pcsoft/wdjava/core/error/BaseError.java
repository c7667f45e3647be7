/*
 * Checked exception base that carries a message and optional details, and gives neutral defaults
 * (false, zero, empty string or null) for the code, value, flag, title and hint accessors that
 * subclasses override.
 */
package fr.pcsoft.wdjava.core.error;

import fr.pcsoft.wdjava.core.WDObjet;

public abstract class BaseError
  extends Exception
{
  private String details = null;
  
  public BaseError(String msg)
  {
    // A null message is stored as the empty string here, while the two-argument constructor passes
    // its message through unchanged.
    super(msg == null ? "" : msg);
  }
  
  public BaseError(String message, String details)
  {
    super(message);
    this.details = details;
  }
  
  public String getDetails()
  {
    // Null details read back as the empty string.
    return this.details != null ? this.details : "";
  }
  
  @Override
  public String toString()
  {
    return getMessage();
  }
  
  public boolean isRetryable()
  {
    return false;
  }
  
  public int getErrorCode()
  {
    return 0;
  }
  
  public long getErrorValue()
  {
    return 0L;
  }
  
  public boolean isWarning()
  {
    return false;
  }
  
  public double getAmount()
  {
    return 0.0D;
  }
  
  public int getIndex()
  {
    return 0;
  }
  
  public WDObjet getObject()
  {
    return null;
  }
  
  public String getTitle()
  {
    return "";
  }
  
  public String getHint()
  {
    return "";
  }
}
