/*
 * Holds an immutable, serializable level/x/y triple that renders as a slash-separated name and
 * orders by level, then x, then y.
 */
package org.quaralia.tile;

import java.io.Serializable;

/**
 * A map tile's address in the z/x/y scheme.
 */
public class TileAddress implements Serializable, Comparable<TileAddress> {
	
	private static final long serialVersionUID = 1L;
	
	private final int _level;
	private final int _x;
	private final int _y;
	
	public TileAddress(int level, int x, int y) {
		_level = level;
		_x = x;
		_y = y;
	}
	
	public String getName() {
		return _level + "/" + _x + "/" + _y;
	}
	
	@Override
	public int compareTo(TileAddress o) {
		int c = Integer.compare(_level, o._level);
		if (c == 0) {
			c = Integer.compare(_x, o._x);
		}
		// If level and x are equal, y decides, so 1/0/1 sorts after 1/0/0.
		return c != 0 ? c : Integer.compare(_y, o._y);
	}
	
}
