/*
 * Exercises PNGTile: image pixels round-trip through PNG encoding, tiles sort by address through
 * their Comparable ordering, and Java serialization keeps both the name and the encoded bytes.
 */
package org.quaralia.tile;

import static org.junit.Assert.*;

import java.awt.image.BufferedImage;
import java.io.*;
import java.util.*;

import javax.imageio.ImageIO;

import org.junit.Test;

public class PNGTileTest {
	
	@Test
	public void keepsTheImageAsPNG() throws IOException {
		BufferedImage img = new BufferedImage(Tile.WIDTH, Tile.HEIGHT, BufferedImage.TYPE_INT_RGB);
		// A single red pixel at (3,4) lets the decoded image show that pixel data survived
		// encoding.
		img.setRGB(3, 4, 0xFF0000);
		PNGTile tile = new PNGTile(new TileAddress(3, 5, 2), img);
		// Masking with 0xFFFFFF drops the alpha byte that getRGB returns, so only the colour is
		// compared.
		assertEquals(0xFF0000, ImageIO.read(new ByteArrayInputStream(tile.getData())).getRGB(3, 4) & 0xFFFFFF);
		assertEquals("3/5/2", tile.getName());
	}
	
	@Test
	public void sortsByLevelThenXThenY() {
		List<Tile> tiles = new ArrayList<>();
		for (int[] a : new int[][] { { 2, 0, 0 }, { 1, 1, 0 }, { 1, 0, 1 }, { 1, 0, 0 } }) {
			tiles.add(new PNGTile(new TileAddress(a[0], a[1], a[2])));
		}
		Collections.sort(tiles);
		StringBuilder names = new StringBuilder();
		for (Tile t : tiles) {
			names.append(t.getName()).append(' ');
		}
		// The input order was reversed, so this order shows that level decides first, then x, then
		// y; the trailing space comes from the loop.
		assertEquals("1/0/0 1/0/1 1/1/0 2/0/0 ", names.toString());
	}
	
	@Test
	public void serializes() throws Exception {
		PNGTile tile = new PNGTile(new TileAddress(1, 0, 1), new BufferedImage(2, 2, BufferedImage.TYPE_INT_RGB));
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		new ObjectOutputStream(out).writeObject(tile);
		PNGTile read = (PNGTile) new ObjectInputStream(new ByteArrayInputStream(out.toByteArray())).readObject();
		assertEquals("1/0/1", read.getName());
		assertArrayEquals(tile.getData(), read.getData());
	}
	
}
