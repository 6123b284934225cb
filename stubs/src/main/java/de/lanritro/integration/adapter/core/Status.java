package de.lanritro.integration.adapter.core;

/**
 * Stand-in for the integration server's adapter API: the status an operation reports back to the
 * server. It starts at 0; OK and ERROR are distinct and neither is 0.
 */
public class Status {

    public static final int OK = 1;

    public static final int ERROR = -1;

    private int status;

    public void setStatus( final int status ) {

        this.status = status;
    }

    public int getStatus() {

        return status;
    }

    public void setOk() {

        setStatus( OK );
    }

    public void setError() {

        setStatus( ERROR );
    }
}
