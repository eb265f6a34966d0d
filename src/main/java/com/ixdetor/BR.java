/*
 * Holds two integer constants, _all as 0 and item as 1.
 */
package com.ixdetor;

public class BR {

    public final static int _all = 0;

    public final static int item = 1;
}
