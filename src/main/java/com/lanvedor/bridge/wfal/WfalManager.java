package com.lanvedor.bridge.wfal;

/** Cross-posting of statuses to linked accounts; none are linked in this slice. */
public class WfalManager {
}
