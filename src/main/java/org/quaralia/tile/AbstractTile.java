/*
 * Base for tiles that keeps an immutable address and hands the name and the natural ordering to
 * it, so tiles sort by address.
 */
package org.quaralia.tile;

import java.io.Serializable;

public abstract class AbstractTile implements Tile, Serializable {
	
	private static final long serialVersionUID = 1L;
	
	private final TileAddress _addr;
	
	protected AbstractTile(TileAddress addr) {
		_addr = addr;
	}
	
	@Override
	public TileAddress getAddress() {
		return _addr;
	}
	
	@Override
	public String getName() {
		return _addr.getName();
	}
	
	@Override
	public int compareTo(Tile o) {
		return _addr.compareTo(o.getAddress());
	}
	
}
