/*
 * Tile that keeps its image as PNG-encoded bytes: a BufferedImage is encoded on set, and raw bytes
 * are stored as given. getData returns the stored array.
 */
package org.quaralia.tile;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.imageio.ImageIO;

public class PNGTile extends AbstractTile implements CompressedTile {
	
	private static final long serialVersionUID = 1907204547140780918L;
	
	private byte[] _imgData;
	
	public PNGTile() {
		super(null);
	}
		
	public PNGTile(TileAddress addr) {
		super(addr);
	}
	
	public PNGTile(TileAddress addr, BufferedImage img) {
		super(addr);
		setImage(img);
	}

	@Override
	public void setImage(BufferedImage img) {
		// The 2 KB starting size only sizes the buffer; it grows for larger PNGs.
		try (ByteArrayOutputStream pngData = new ByteArrayOutputStream(1024*2)) {
			ImageIO.write(img, "png", pngData);
			_imgData = pngData.toByteArray();
		} catch (IOException e) {
		}
	}
	
	public void setImage(byte[] data) {
		_imgData = data;		
	}
	
	@Override
	public byte[] getData() {
		return _imgData;
	}
	
}
