package com.quasanor.ksas;

/** Reads the body of a setup reply. */
public class SetupResponseReader extends ResponseReader {
    public SetupResponseReader(byte[] payload) {
        super(payload);
    }
}
