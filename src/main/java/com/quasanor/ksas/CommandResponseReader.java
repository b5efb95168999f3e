package com.quasanor.ksas;

/** Reads the body of a command reply. */
public class CommandResponseReader extends ResponseReader {
    public CommandResponseReader(byte[] payload) {
        super(payload);
    }
}
