/*
 * Adds an integer error code to BaseError, returned by getErrorCode; it stays 0 unless the
 * (String, int) constructor sets it.
 */
package fr.pcsoft.wdjava.core.error;

public class CodedError
  extends BaseError
{
  private int code = 0;
  
  public CodedError(String msg)
  {
    super(msg);
  }
  
  public CodedError()
  {
    super("");
  }
  
  @Override
  public int getErrorCode()
  {
    return this.code;
  }
  
  public CodedError(String msg, int code)
  {
    super(msg);
    this.code = code;
  }
  
  public CodedError(String msg, String details)
  {
    super(msg, details);
  }
}
