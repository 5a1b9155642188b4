/*
 * A tile whose image is held as encoded bytes.
 */
package org.quaralia.tile;

public interface CompressedTile extends Tile {

  byte[] getData();
}
