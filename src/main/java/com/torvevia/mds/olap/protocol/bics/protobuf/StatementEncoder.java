/*
 * Turns a BICS protobuf statement into Base64 text of its serialized bytes and back, so a
 * statement can travel as a string.
 */
package com.torvevia.mds.olap.protocol.bics.protobuf;

import com.google.protobuf.InvalidProtocolBufferException;

import java.util.Base64;

/**
 * Encodes a BICS statement as text (Base64 of its protobuf bytes) and back.
 */
public final class StatementEncoder {

    private StatementEncoder() {
    }

    public static StatementEncoder create() {
        return new StatementEncoder();
    }

    public String encodeAsString(BICSStatement.Statement statement) {
        return Base64.getEncoder().encodeToString(statement.toByteArray());
    }

    public BICSStatement.Statement decodeFromString(String encodedStatement) throws InvalidProtocolBufferException {
        try {
            return BICSStatement.Statement.parseFrom(Base64.getDecoder().decode(encodedStatement));
        }
        catch (IllegalArgumentException e) {
            // Malformed Base64 text makes the decoder throw IllegalArgumentException, which is
            // rethrown as InvalidProtocolBufferException with the same message. Callers then
            // handle one exception type for any bad input.
            throw new InvalidProtocolBufferException(e.getMessage());
        }
    }
}
