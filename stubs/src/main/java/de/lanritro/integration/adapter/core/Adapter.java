package de.lanritro.integration.adapter.core;

/**
 * Stand-in for the integration server's adapter API, which is not part of this project: the
 * contract through which the server starts an adapter, reads its configuration and ends it.
 */
public interface Adapter {

    void init( Status status, long actionID ) throws AdapterException;

    Object getConfigurationBean();

    void cleanup() throws AdapterException;
}
