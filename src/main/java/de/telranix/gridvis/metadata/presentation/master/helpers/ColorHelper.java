package de.telranix.gridvis.metadata.presentation.master.helpers;

import java.util.regex.Pattern;

public class ColorHelper {

  private static final Pattern HEX_COLOR = Pattern.compile("^#([0-9a-fA-F]{3}|[0-9a-fA-F]{6})$");

  private ColorHelper() {
    throw new IllegalStateException("Constructor for Helper Class must not be called: " + ColorHelper.class.getName());
  }

  /**
   * Checks if a color is given as hex color, e.g. #fff or #a1b2c3.
   *
   * @param color the color
   * @return true if it is a valid hex color
   */
  public static boolean isValidHexColor(final String color) {
    return color != null && HEX_COLOR.matcher(color).matches();
  }

}
