package de.lanritro.integration.adapter.core;

/**
 * Stand-in for the integration server's adapter API: the checked exception of the adapter
 * lifecycle.
 */
public class AdapterException extends Exception {

    private static final long serialVersionUID = 1L;
}
