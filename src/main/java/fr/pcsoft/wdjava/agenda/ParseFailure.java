/*
 * An IOException carrying a parse detail and a line number in its own fields; its message is
 * always empty, so the detail is read only through getDetail.
 */
package fr.pcsoft.wdjava.agenda;

import java.io.IOException;

final class ParseFailure extends IOException {
   private final String detail;
   private final int lineNumber;

   public ParseFailure(String str, int lineNumber) {
      super("");
      this.detail = str;
      this.lineNumber = lineNumber;
   }

   public String getDetail() {
      return this.detail;
   }

   public int getLineNumber() {
      return this.lineNumber;
   }
}
