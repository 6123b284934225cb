package de.lanritro.integration.server.license;

/**
 * Stand-in for the integration server's licence API: what follows a refused licence.
 */
public enum Reaction {

    /** The refusal is logged as a warning and the adapter runs on. */
    Log
}
