package org.quaralia.jdbc;

// Carries a recorded stack trace; see StackUtils.
class StackTrace extends Throwable {

  /**
   * Throwable is Serializable, so this subclass fixes its serial version.
   */
  private static final long serialVersionUID = 1L;

}
