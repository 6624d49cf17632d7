/*
 * Checks the generated build constants and R identifiers against the source tree: the manifest
 * must hold the package, version code and version name, and each R field must name a mipmap png or
 * a name attribute in values.xml. Paths are relative, so tests run from the module directory.
 */
package com.zenvetix.fall;

import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.Test;

public class ResourcesTest {
  @Test
  public void manifestDeclaresBuildConfigVersion() throws Exception {
    String manifest = Files.readString(Path.of("src/main/AndroidManifest.xml"));
    assertTrue(manifest.contains("package=\"" + BuildConfig.APPLICATION_ID + "\""));
    assertTrue(manifest.contains("versionCode=\"" + BuildConfig.VERSION_CODE + "\""));
    assertTrue(manifest.contains("versionName=\"" + BuildConfig.VERSION_NAME + "\""));
  }

  @Test
  public void everyIdOfRNamesAResource() throws Exception {
    String values = Files.readString(Path.of("src/main/res/values/values.xml"));
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (var field : type.getFields()) {
        String name = field.getName();
        assertTrue(name, type == R.mipmap.class
            ? Files.exists(Path.of("src/main/res/mipmap", name + ".png"))
            : values.matches("(?s).*name=\"" + name.replace("_", "[._]") + "\".*"));
      }
    }
  }
}
