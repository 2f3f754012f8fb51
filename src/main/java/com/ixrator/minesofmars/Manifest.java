/*
 * Holds this app's permission name as a compile-time string constant.
 */
package com.ixrator.minesofmars;

public final class Manifest {
	public static final class permission {
		public static final String C2D_MESSAGE="com.ixrator.minesofmars.permission.C2D_MESSAGE";
	}
}
