/*
 * Static helpers that build a 50 ms one-shot vibration at the platform's default amplitude and
 * create a directory path along with any missing parents.
 */
package app.device;

import android.os.VibrationEffect;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;

public final class DeviceUtils {

  public static VibrationEffect createShortVibration() {
    return VibrationEffect.createOneShot(50, VibrationEffect.DEFAULT_AMPLITUDE);
  }

  public static void createDirectories(
          Path path, FileAttribute<?>[] attrs) throws IOException {
    Files.createDirectories(path, attrs);
  }
}
