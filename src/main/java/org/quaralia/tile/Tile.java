/*
 * Comparable 256x256 map tile with an address, a settable image and a name.
 */
package org.quaralia.tile;

import java.awt.image.BufferedImage;

public interface Tile extends Comparable<Tile> {

  int WIDTH = 256;
  int HEIGHT = 256;

  TileAddress getAddress();

  void setImage(BufferedImage img);

  String getName();

}
