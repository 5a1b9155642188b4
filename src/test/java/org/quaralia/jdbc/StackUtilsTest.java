/*
 * Checks that StackUtils.generate() strips this package's frames from the top of the trace, while
 * generate(false) keeps them, leaving StackUtils first.
 */
package org.quaralia.jdbc;

import static org.junit.Assert.*;

import org.junit.Test;

public class StackUtilsTest {

  @Test
  public void generateDropsThisPackagesFrames() {
    assertFalse(StackUtils.generate().getStackTrace()[0].getClassName().startsWith("org.quaralia.jdbc"));
  }

  @Test
  public void generateFalseKeepsThem() {
    assertEquals(StackUtils.class.getName(), StackUtils.generate(false).getStackTrace()[0].getClassName());
  }

}
