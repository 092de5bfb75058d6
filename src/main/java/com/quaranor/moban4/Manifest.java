/*
 * Holds permission names as string constants so code can refer to them without retyping the text.
 */
package com.quaranor.moban4;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE="com.hf.dybd.oog.permission.JPUSH_MESSAGE";
    public static final String MOUNT_UNMOUNT_FILESYSTEMS="android.permission.MOUNT_UNMOUNT_FILESYSTEMS";
  }
}
