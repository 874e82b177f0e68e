package app.dispatch;

import java.util.LinkedHashMap;

/** A call's participants by id, in the order they came. */
public class MemberMap extends LinkedHashMap<Object, ParticipantInfo> {
}
