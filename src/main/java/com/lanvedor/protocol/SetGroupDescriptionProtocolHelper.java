package com.lanvedor.protocol;

/** Sends a group's new description to the server. */
public class SetGroupDescriptionProtocolHelper {
}
