/*
 * Captures a stack trace for the caller, by default dropping leading frames whose class name
 * starts with this package name, so the trace begins at outside code.
 */
package org.quaralia.jdbc;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

class StackUtils {

  private static final String PACKAGE = StackUtils.class.getPackage().getName();

  private StackUtils() {
  }

  static StackTrace generate() {
    return generate(true);
  }

  static StackTrace generate(boolean removeCurrentPackage) {
    StackTrace st = new StackTrace();
    st.fillInStackTrace();

    if (removeCurrentPackage) {
      List<StackTraceElement> el = new ArrayList<>(Arrays.asList(st.getStackTrace()));
      // At least one frame is always kept; e.g. [StackUtils, StackUtils, Caller] becomes [Caller].
      for (StackTraceElement ste = el.get(0); ste.getClassName().startsWith(PACKAGE) && el.size() > 1; ste = el.get(0)) {
        el.remove(0);
      }
      if (el.size() > 1) {
        st.setStackTrace(el.toArray(new StackTraceElement[0]));
      }
    }

    return st;

  }

}
