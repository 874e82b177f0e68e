/*
 * Turns a response node into a typed result by checking it against the request stanza it answers,
 * with the checking path chosen by an integer type fixed at construction. Types 0 to 4 hand the
 * work to IqResponses together with a ResponseHandler taken from extra. Every other type runs an
 * inline chain of query.find lookups, where a value read from the request stanza is passed into
 * the matching lookup on the response node. A null at any checked step ends the parse with null,
 * and a completed chain builds a ParsedIq, ResultWrapper, PairResult or ErrorResult. The three
 * fields are final and parse only reads them.
 */
package app.dispatch;

import com.lanvedor.jid.Jid;
import com.lanvedor.jid.UserJid;

import java.util.ArrayList;

/**
 * Implements NodeParser by dispatching on type inside parse. Because type never changes, one
 * instance takes the same branch for every node it parses.
 */
public class IqResultParser implements NodeParser {
    /**
     * Branch selector for parse. Values 0 to 25 and 34 to 37 have their own cases; any other
     * value, such as 30 or -1, falls to the default branch, which builds a ParsedIq with code 14.
     */
    public final int type;
    /**
     * Read as a ResponseHandler for types 0 to 4 and as a match condition for types 5, 6, 13, 14,
     * 15 and 16. The remaining branches never read it.
     */
    public final Object extra;
    /**
     * Every branch casts this to StanzaNode, including the delegating types 0 to 4, so any other
     * object makes parse throw ClassCastException.
     */
    public final Object request;

    /**
     * Callers pass the request stanza first and the handler or condition second.
     */
    public IqResultParser(Object request, Object extra, int type) {
        // No argument is checked here; a request or extra of the wrong class is only noticed when
        // parse casts it.
        this.type = type;
        this.request = request;
        this.extra = extra;
    }

    /**
     * Takes the same argument order as the constructor, adds no checks, and returns a new instance
     * on each call.
     */
    public static IqResultParser create(Object request, Object extra, int type) {
        return new IqResultParser(request, extra, type);
    }

    /**
     * Returns null rather than throwing when the node does not fit the request. The concrete class
     * of a non-null result depends on type, so reading it requires knowing which type the parser
     * was built with.
     */
    @Override
    public final Object parse(StanzaNode node, NodeQuery query) {
        // Each type checks the response against the request stanza and builds its own result
        switch (type) {
            // Types 0 to 4 differ only in which IqResponses method receives the request, the node,
            // the query and the handler. That method's return value is passed through unchanged,
            // null included.
            case 0: {
                    // Fails with ClassCastException when extra is not a ResponseHandler, for
                    // example when a condition object meant for type 5 is paired with type 0.
                    ResponseHandler handler = (ResponseHandler) extra;
                    return IqResponses.parseFirst((StanzaNode) request, node, query, handler);
                }
            case 1: {
                    ResponseHandler handler = (ResponseHandler) extra;
                    return IqResponses.parseSecond((StanzaNode) request, node, query, handler);
                }
            case 2: {
                    ResponseHandler handler = (ResponseHandler) extra;
                    return IqResponses.parseThird((StanzaNode) request, node, query, handler);
                }
            case 3: {
                    ResponseHandler handler = (ResponseHandler) extra;
                    return IqResponses.parseFourth((StanzaNode) request, node, query, handler);
                }
            case 4: {
                    ResponseHandler handler = (ResponseHandler) extra;
                    return IqResponses.parseFifth((StanzaNode) request, node, query, handler);
                }
            case 5: {
                    // Type 5 reads the request's id and peer Jid and requires the node to carry
                    // values tied to them, then performs a lookup seeded with "error". Only when
                    // all of these are present does it build a ParsedIq with code 2.
                    StanzaNode stanza = (StanzaNode) request;
                    Object cond = extra;
                    // matched is 1 when the condition fits the request and 0 otherwise; as
                    // matched != 0 it sets the flag on the response lookups.
                    int matched = ActivityIntentHelper.matches(cond, stanza) ? 1 : 0;
                    // Its return value, if any, is not used. It runs before NodeQuery.isValid is
                    // consulted.
                    ParseArgs.validate(node, 2, query);
                    if (NodeQuery.isValid(node, query)) {
                        // attrKey is the path used on the response node. attrArr is created empty
                        // and handed to KeyLookup.keyFor with "id" and index 0 before it serves as
                        // the path for the request lookup.
                        String[] attrKey = new String[1];
                        attrKey[0] = "id";
                        Class<String> cls = String.class;
                        String[] attrArr = new String[1];
                        Long nodeKey = KeyLookup.keyFor("id", attrArr, 0);
                        Long key = ThreadHelper.lookupA();
                        // The request lookup passes null in the value slot and false as the flag.
                        // Its result val1 then fills the value slot of the node lookup below,
                        // which ties the response id to the request id.
                        Object val1 = query.find(stanza, cls, nodeKey, key, null, attrArr, false);
                        if (val1 != null) {
                            // A null idVal ends the parse; a non-null one is kept as the third
                            // ParsedIq argument.
                            String idVal = (String) query.find(node, cls, nodeKey, key, val1, attrKey, matched != 0);
                            if (idVal != null) {
                                // The peer Jid check has the same two-step shape. The request is
                                // read through the idsFor path, and that value feeds the node read
                                // through the keysFor path, both built with arguments 1 and 0.
                                String[] attrKey3 = AttrNames.keysFor(1, 0);
                                String[] peerAttr = AttrNames.idsFor(1, 0);
                                Object val2 = query.find(stanza, Jid.class, nodeKey, key, null, peerAttr, false);
                                if (val2 != null) {
                                    Jid jid = (Jid) query.find(node, Jid.class, nodeKey, key, val2, attrKey3, matched != 0);
                                    if (jid != null) {
                                        // The literal "error" takes the value slot that val1 and
                                        // val2 filled above. A null result returns null; otherwise
                                        // the string becomes the fourth ParsedIq argument.
                                        String val4 = (String) query.find(node, cls, nodeKey, key, "error", AttrNames.valuesFor(1, 0), false);
                                        if (val4 == null) {
                                            return null;
                                        }
                                        // Code 2 sets this result apart from the ParsedIq objects
                                        // built by the other types, which use 3, 4, 7, 8, 9, 12,
                                        // 13, 14, 15 and 16.
                                        return new ParsedIq(jid, node, idVal, val4, 2);
                                    }
                                }
                            }
                        }
                    }
                    return null;
                }
            case 6: {
                    // Type 6 repeats the type 5 chain with three changes. NodeSetup.matches also
                    // receives the response node, the gate is NodeQuery.hasValue with 3 in place
                    // of ParseArgs.validate plus isValid, and the final lookup is seeded with
                    // "result", giving code 3.
                    StanzaNode stanza = (StanzaNode) request;
                    Object cond = extra;
                    int matched = NodeSetup.matches(cond, stanza, node) ? 1 : 0;
                    if (NodeQuery.hasValue(node, query, 3)) {
                        String[] a1 = new String[1];
                        a1[0] = "id";
                        Class<String> cls = String.class;
                        String[] a2 = new String[1];
                        // As in type 5, a2 is created empty and goes through KeyLookup.keyFor
                        // before it serves as the request path, while a1 holds "id" for the node
                        // path.
                        Long nodeKey = KeyLookup.keyFor("id", a2, 0);
                        Long key = ThreadHelper.lookupA();
                        Object val1 = query.find(stanza, cls, nodeKey, key, null, a2, false);
                        if (val1 != null) {
                            String idVal = (String) query.find(node, cls, nodeKey, key, val1, a1, matched != 0);
                            if (idVal != null) {
                                String[] arr = AttrNames.keysFor(1, 0);
                                String[] peerAttr = AttrNames.idsFor(1, 0);
                                Object val2 = query.find(stanza, Jid.class, nodeKey, key, null, peerAttr, false);
                                if (val2 != null) {
                                    Jid jid = (Jid) query.find(node, Jid.class, nodeKey, key, val2, arr, matched != 0);
                                    if (jid != null) {
                                        String val3 = (String) query.find(node, cls, nodeKey, key, "result", AttrNames.valuesFor(1, 0), false);
                                        if (val3 == null) {
                                            return null;
                                        }
                                        return new ParsedIq(jid, node, idVal, val3, 3);
                                    }
                                }
                            }
                        }
                    }
                    return null;
                }
            case 7: {
                    // Type 7 first reads a UserJid from the node's "to" path. It then checks id
                    // and Jid against the request with the flag fixed at true, and returns a
                    // ResultWrapper around a ParsedIq with code 4.
                    StanzaNode stanza = (StanzaNode) request;
                    // Runs before any lookup, and its result is not used. Types 7 to 12 and every
                    // type from 17 on, including the default branch, call it with 1.
                    NodeSetup.prepare(stanza, node, query, 1);
                    if (query.hasTag(node, "iq")) {
                        String[] key = new String[1];
                        key[0] = "to";
                        // Keys here come from ThreadHelper.lookupB and lookupA rather than from
                        // KeyLookup.keyFor, and each lookup path is filled explicitly with "id" or
                        // "to".
                        Long k1 = ThreadHelper.lookupB();
                        Long k2 = ThreadHelper.lookupA();
                        // userJid is not null-checked, so a null from this lookup is carried into
                        // the ResultWrapper.
                        UserJid userJid = (UserJid) query.find(node, UserJid.class, k1, k2, null, key, false);
                        // The node's tag is tested again after the UserJid lookup, and both tests
                        // must pass to reach the id check.
                        if (query.hasTag(node, "iq")) {
                            String[] attrKey = new String[1];
                            attrKey[0] = "id";
                            Class<String> cls = String.class;
                            String[] lookupAttrs = new String[1];
                            lookupAttrs[0] = "id";
                            Object val1 = query.find(stanza, cls, k1, k2, null, lookupAttrs, false);
                            if (val1 != null) {
                                String idVal = (String) query.find(node, cls, k1, k2, val1, attrKey, true);
                                if (idVal != null) {
                                    String[] attrKey3 = AttrNames.keysFor(1, 0);
                                    String[] toAttr = new String[1];
                                    toAttr[0] = "to";
                                    // Unlike types 5 and 6, the request's peer Jid is read from a
                                    // plain "to" path rather than from AttrNames.idsFor.
                                    Object val2 = query.find(stanza, Jid.class, k1, k2, null, toAttr, false);
                                    if (val2 != null) {
                                        Jid jid = (Jid) query.find(node, Jid.class, k1, k2, val2, attrKey3, true);
                                        if (jid != null) {
                                            String val4 = (String) query.find(node, cls, k1, k2, "result", AttrNames.valuesFor(1, 0), false);
                                            if (val4 != null) {
                                                ParsedIq inner = new ParsedIq(jid, node, idVal, val4, 4);
                                                // The wrapper pairs the node's own UserJid with the
                                                // ParsedIq, whose Jid came from the node's keysFor
                                                // path after being tied to the request.
                                                return new ResultWrapper(userJid, node, inner);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    return null;
                }
            case 8: {
                    // Types 8 and 9 share one chain and differ only in seeding the final lookup
                    // with "error" or with "result". Both build a PairResult instead of a
                    // ParsedIq.
                    StanzaNode stanza = (StanzaNode) request;
                    NodeSetup.prepare(stanza, node, query, 1);
                    if (NodeQuery.isValid(node, query)) {
                        String[] jidAttr = AttrNames.keysFor(1, 0);
                        String[] toAttr = new String[1];
                        // k1 is derived from "to" and toAttr here, and the same k1 is reused for
                        // the id and value lookups further down.
                        Long k1 = KeyLookup.keyFor("to", toAttr, 0);
                        Long k2 = ThreadHelper.lookupA();
                        // The Jid steps are not gated. val2 is passed on even when null, and a
                        // null jid does not stop the parse but reaches PairResult as its first
                        // argument.
                        Object val2 = query.find(stanza, Jid.class, k1, k2, null, toAttr, false);
                        Jid jid = (Jid) query.find(node, Jid.class, k1, k2, val2, jidAttr, true);
                        String[] attrKey = new String[1];
                        attrKey[0] = "id";
                        String[] lookupAttrs = new String[1];
                        lookupAttrs[0] = "id";
                        Object val1 = query.find(stanza, String.class, k1, k2, null, lookupAttrs, false);
                        if (val1 != null) {
                            Class<String> cls = String.class;
                            String idVal = (String) query.find(node, cls, k1, k2, val1, attrKey, true);
                            if (idVal != null) {
                                String[] key2 = new String[1];
                                key2[0] = "to";
                                // userJid is read from the node's "to" path with a null seed and
                                // no check, so it may also be null in the PairResult.
                                UserJid userJid = (UserJid) query.find(node, UserJid.class, k1, k2, null, key2, false);
                                String val3 = (String) query.find(node, cls, k1, k2, "error", AttrNames.valuesFor(1, 0), false);
                                if (val3 == null) {
                                    return null;
                                }
                                // Only idVal and the error value are required here: idVal is
                                // checked above and val3 just before this return.
                                return new PairResult(jid, userJid, node, idVal, val3);
                            }
                        }
                    }
                    return null;
                }
            case 9: {
                    StanzaNode stanza = (StanzaNode) request;
                    NodeSetup.prepare(stanza, node, query, 1);
                    if (NodeQuery.isValid(node, query)) {
                        String[] jidAttr = AttrNames.keysFor(1, 0);
                        String[] toAttr = new String[1];
                        Long k1 = KeyLookup.keyFor("to", toAttr, 0);
                        Long k2 = ThreadHelper.lookupA();
                        Object val2 = query.find(stanza, Jid.class, k1, k2, null, toAttr, false);
                        Jid jid = (Jid) query.find(node, Jid.class, k1, k2, val2, jidAttr, true);
                        String[] attrKey = new String[1];
                        attrKey[0] = "id";
                        String[] lookupAttrs = new String[1];
                        lookupAttrs[0] = "id";
                        Object val1 = query.find(stanza, String.class, k1, k2, null, lookupAttrs, false);
                        if (val1 != null) {
                            Class<String> cls = String.class;
                            String idVal = (String) query.find(node, cls, k1, k2, val1, attrKey, true);
                            if (idVal != null) {
                                String[] key2 = new String[1];
                                key2[0] = "to";
                                UserJid userJid = (UserJid) query.find(node, UserJid.class, k1, k2, null, key2, false);
                                // The "result" seed is the only difference from type 8. The two
                                // branches are otherwise the same line for line, so an edit to one
                                // is not seen by the other.
                                String val3 = (String) query.find(node, cls, k1, k2, "result", AttrNames.valuesFor(1, 0), false);
                                if (val3 == null) {
                                    return null;
                                }
                                return new PairResult(jid, userJid, node, idVal, val3);
                            }
                        }
                    }
                    return null;
                }
            case 10: {
                    // Types 10 and 11 run the type 5 chain but call NodeSetup.prepare, fix the
                    // flag at true, seed the last lookup with "result", and return codes 7 and 8.
                    StanzaNode stanza = (StanzaNode) request;
                    NodeSetup.prepare(stanza, node, query, 1);
                    if (NodeQuery.isValid(node, query)) {
                        String[] key = new String[1];
                        key[0] = "id";
                        Class<String> cls = String.class;
                        String[] lookupAttrs = new String[1];
                        Long nodeKey = KeyLookup.keyFor("id", lookupAttrs, 0);
                        Long k1 = ThreadHelper.lookupA();
                        Object val1 = query.find(stanza, cls, nodeKey, k1, null, lookupAttrs, false);
                        if (val1 != null) {
                            String idVal = (String) query.find(node, cls, nodeKey, k1, val1, key, true);
                            if (idVal != null) {
                                String[] attrKey = AttrNames.keysFor(1, 0);
                                String[] peerAttr = AttrNames.idsFor(1, 0);
                                Object val2 = query.find(stanza, Jid.class, nodeKey, k1, null, peerAttr, false);
                                if (val2 != null) {
                                    Jid jid = (Jid) query.find(node, Jid.class, nodeKey, k1, val2, attrKey, true);
                                    if (jid != null) {
                                        String val4 = (String) query.find(node, cls, nodeKey, k1, "result", AttrNames.valuesFor(1, 0), false);
                                        if (val4 != null) {
                                            return new ParsedIq(jid, node, idVal, val4, 7);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    return null;
                }
            case 11: {
                    StanzaNode stanza = (StanzaNode) request;
                    NodeSetup.prepare(stanza, node, query, 1);
                    if (NodeQuery.isValid(node, query)) {
                        String[] key = new String[1];
                        key[0] = "id";
                        Class<String> cls = String.class;
                        String[] lookupAttrs = new String[1];
                        Long nodeKey = KeyLookup.keyFor("id", lookupAttrs, 0);
                        Long k1 = ThreadHelper.lookupA();
                        Object val1 = query.find(stanza, cls, nodeKey, k1, null, lookupAttrs, false);
                        if (val1 != null) {
                            String idVal = (String) query.find(node, cls, nodeKey, k1, val1, key, true);
                            if (idVal != null) {
                                String[] attrKey = AttrNames.keysFor(1, 0);
                                String[] peerAttr = AttrNames.idsFor(1, 0);
                                Object val2 = query.find(stanza, Jid.class, nodeKey, k1, null, peerAttr, false);
                                if (val2 != null) {
                                    Jid jid = (Jid) query.find(node, Jid.class, nodeKey, k1, val2, attrKey, true);
                                    if (jid != null) {
                                        String val4 = (String) query.find(node, cls, nodeKey, k1, "result", AttrNames.valuesFor(1, 0), false);
                                        if (val4 != null) {
                                            // Code 8 is the only difference from type 10.
                                            return new ParsedIq(jid, node, idVal, val4, 8);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    return null;
                }
            case 12: {
                    // Type 12 is the type 7 chain, except that the inner ParsedIq gets code 9
                    // instead of 4.
                    StanzaNode stanza = (StanzaNode) request;
                    NodeSetup.prepare(stanza, node, query, 1);
                    if (query.hasTag(node, "iq")) {
                        String[] key = new String[1];
                        key[0] = "to";
                        Long k1 = ThreadHelper.lookupB();
                        Long k2 = ThreadHelper.lookupA();
                        UserJid userJid = (UserJid) query.find(node, UserJid.class, k1, k2, null, key, false);
                        if (query.hasTag(node, "iq")) {
                            String[] attrKey = new String[1];
                            attrKey[0] = "id";
                            Class<String> cls = String.class;
                            String[] lookupAttrs = new String[1];
                            lookupAttrs[0] = "id";
                            Object val1 = query.find(stanza, cls, k1, k2, null, lookupAttrs, false);
                            if (val1 != null) {
                                String idVal = (String) query.find(node, cls, k1, k2, val1, attrKey, true);
                                if (idVal != null) {
                                    String[] attrKey3 = AttrNames.keysFor(1, 0);
                                    String[] toAttr = new String[1];
                                    toAttr[0] = "to";
                                    Object val2 = query.find(stanza, Jid.class, k1, k2, null, toAttr, false);
                                    if (val2 != null) {
                                        Jid jid = (Jid) query.find(node, Jid.class, k1, k2, val2, attrKey3, true);
                                        if (jid != null) {
                                            String val4 = (String) query.find(node, cls, k1, k2, "result", AttrNames.valuesFor(1, 0), false);
                                            if (val4 != null) {
                                                ParsedIq inner = new ParsedIq(jid, node, idVal, val4, 9);
                                                return new ResultWrapper(userJid, node, inner);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    return null;
                }
            case 13: {
                    // Type 13 needs an EmptyMarker on the node, a matching id, a "result" value
                    // and a byte payload. It returns a ResultWrapper that holds the found marker
                    // and a ParsedIq built from a ByteBlock.
                    StanzaNode stanza = (StanzaNode) request;
                    Object cond = extra;
                    int matched = ActivityIntentHelper.matches(cond, stanza) ? 1 : 0;
                    ParseArgs.validate(node, 2, query);
                    if (query.hasTag(node, "iq")) {
                        Class<EmptyMarker> emCls = EmptyMarker.class;
                        String[] key = AttrNames.keysFor(1, 0);
                        EmptyMarker mk = EmptyMarker.INSTANCE;
                        Long k1 = ThreadHelper.lookupB();
                        Long k2 = ThreadHelper.lookupA();
                        // The shared EmptyMarker.INSTANCE fills the value slot, and a null result
                        // stops the parse. The found marker, not a Jid, becomes the wrapper's
                        // first argument.
                        EmptyMarker found = (EmptyMarker) query.find(node, emCls, k1, k2, mk, key, false);
                        if (found != null && query.hasTag(node, "iq")) {
                            String[] attrKey = new String[1];
                            attrKey[0] = "id";
                            Class<String> cls = String.class;
                            String[] lookupAttrs = new String[1];
                            lookupAttrs[0] = "id";
                            Object val1 = query.find(stanza, cls, k1, k2, null, lookupAttrs, false);
                            // The id and "result" lookups are only tested for presence. Unlike
                            // other types, their values are not kept for the result.
                            if (val1 != null
                                    && query.find(node, String.class, k1, k2, val1, attrKey, matched != 0) != null
                                    && query.find(node, String.class, k1, k2, "result", AttrNames.valuesFor(1, 0), false) != null) {
                                String[] attrKey3 = new String[2];
                                // attrKey3 is sized two and is filled by AttrNames.fill with
                                // indexes 0 and 1 and the given string before it is used as the
                                // byte path.
                                AttrNames.fill(attrKey3, 0, 1, "ta_pad");
                                Long byteKey = ConstantKeys.keyA();
                                Long key2 = 100000L;
                                // The bytes come from findBytes, using a key from
                                // ConstantKeys.keyA and the fixed 100000L instead of the k1 and k2
                                // used above, and with no flag argument.
                                byte[] bytes = (byte[]) query.findBytes(node, byte[].class, byteKey, key2, null, attrKey3);
                                if (bytes != null) {
                                    // ByteBlock receives the node, the bytes and the constant 24.
                                    // ParsedIq here uses its two-argument constructor, which takes
                                    // no id or Jid.
                                    ByteBlock block = new ByteBlock(node, bytes, 24);
                                    ParsedIq inner = new ParsedIq(node, block);
                                    return new ResultWrapper(found, node, inner);
                                }
                            }
                            // Reached when the id, "result" or byte checks fail, and returns null
                            // just as the outer path does.
                            return null;
                        }
                    }
                    return null;
                }
            case 14:
            case 15:
            case 16: {
                    // Types 14, 15 and 16 share one branch that builds an ErrorResult. The type
                    // value is never read inside it, so all three give identical results for the
                    // same input.
                    StanzaNode stanza = (StanzaNode) request;
                    Object cond = extra;
                    int matched = ActivityIntentHelper.matches(cond, stanza) ? 1 : 0;
                    ParseArgs.validate(node, 2, query);
                    if (NodeQuery.isValid(node, query)) {
                        String[] key = AttrNames.keysFor(1, 0);
                        Class<Jid> jidCls = Jid.class;
                        String[] attrKey = new String[1];
                        // Here the Jid is checked first, with k1 derived from "to", and only then
                        // the id. The node's id value is tested for presence but not kept.
                        Long k1 = KeyLookup.keyFor("to", attrKey, 0);
                        Long k2 = ThreadHelper.lookupA();
                        Object val1 = query.find(stanza, jidCls, k1, k2, null, attrKey, false);
                        if (val1 != null) {
                            Jid jid = (Jid) query.find(node, Jid.class, k1, k2, val1, key, matched != 0);
                            if (jid != null) {
                                String[] attrKey3 = new String[1];
                                attrKey3[0] = "id";
                                Class<String> cls = String.class;
                                String[] attrKey2 = new String[1];
                                attrKey2[0] = "id";
                                Object val2 = query.find(stanza, cls, k1, k2, null, attrKey2, false);
                                if (val2 != null && query.find(node, String.class, k1, k2, val2, attrKey3, matched != 0) != null) {
                                    Class<String> scls = String.class;
                                    String[] attrKey4 = new String[2];
                                    attrKey4[0] = "error";
                                    attrKey4[1] = "text";
                                    // Error text and code use a separate key from
                                    // ConstantKeys.keyB with two-level paths under "error", and
                                    // both must be present.
                                    Long sKey = ConstantKeys.keyB();
                                    String val3 = (String) query.find(node, scls, sKey, k2, null, attrKey4, false);
                                    if (val3 != null) {
                                        String[] attrKey5 = new String[2];
                                        attrKey5[0] = "error";
                                        attrKey5[1] = "code";
                                        // The code is requested as long.class and cast to Number,
                                        // then read with longValue; a non-Number result would
                                        // throw ClassCastException.
                                        Number num = (Number) query.find(node, long.class, sKey, k2, null, attrKey5, false);
                                        if (num != null) {
                                            long code = num.longValue();
                                            if (query.find(node, String.class, k1, k2, "error", AttrNames.valuesFor(1, 0), false) != null) {
                                                String[] attrKey6 = new String[1];
                                                attrKey6[0] = "error";
                                                // The node's "error" entries pass through
                                                // CodeFilter(41) into a list, and
                                                // FilePathBuilder.first takes index 0. A null list
                                                // or a null first element yields null.
                                                ArrayList errs = NodeQuery.findAll(node, query, new CodeFilter(41), attrKey6);
                                                if (errs != null) {
                                                    StanzaNode firstErr = FilePathBuilder.first(errs, 0);
                                                    if (firstErr != null) {
                                                        // ErrorResult receives the checked Jid, the first
                                                        // filtered error node, the response node, the error
                                                        // text and the numeric code.
                                                        return new ErrorResult(jid, firstErr, node, val3, code);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    return null;
                }
            case 17:
            case 19:
            case 20:
            case 22:
            case 23:
            case 24: {
                    // Six types share this branch, and each produces a ParsedIq with code 12 after
                    // an "error" seed. Type 19, for example, gives the same result as type 17.
                    StanzaNode stanza = (StanzaNode) request;
                    NodeSetup.prepare(stanza, node, query, 1);
                    if (NodeQuery.isValid(node, query)) {
                        String[] idAttr = new String[1];
                        idAttr[0] = "id";
                        Class<String> cls = String.class;
                        String[] lookupAttrs = new String[1];
                        Long nodeKey = KeyLookup.keyFor("id", lookupAttrs, 0);
                        Long k1 = ThreadHelper.lookupA();
                        Object val1 = query.find(stanza, cls, nodeKey, k1, null, lookupAttrs, false);
                        if (val1 != null) {
                            String idVal = (String) query.find(node, cls, nodeKey, k1, val1, idAttr, true);
                            if (idVal != null) {
                                String[] attrKey = AttrNames.keysFor(1, 0);
                                String[] peerAttr = AttrNames.idsFor(1, 0);
                                Object val2 = query.find(stanza, Jid.class, nodeKey, k1, null, peerAttr, false);
                                if (val2 != null) {
                                    Jid jid = (Jid) query.find(node, Jid.class, nodeKey, k1, val2, attrKey, true);
                                    if (jid != null) {
                                        String val4 = (String) query.find(node, cls, nodeKey, k1, "error", AttrNames.valuesFor(1, 0), false);
                                        if (val4 != null) {
                                            return new ParsedIq(jid, node, idVal, val4, 12);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    return null;
                }
            case 18:
            case 21:
            case 25: {
                    // Types 18, 21 and 25 run the same chain with a "result" seed and build code
                    // 13.
                    StanzaNode stanza = (StanzaNode) request;
                    NodeSetup.prepare(stanza, node, query, 1);
                    if (NodeQuery.isValid(node, query)) {
                        String[] idAttr = new String[1];
                        idAttr[0] = "id";
                        Class<String> cls = String.class;
                        String[] lookupAttrs = new String[1];
                        Long nodeKey = KeyLookup.keyFor("id", lookupAttrs, 0);
                        Long k1 = ThreadHelper.lookupA();
                        Object val1 = query.find(stanza, cls, nodeKey, k1, null, lookupAttrs, false);
                        if (val1 != null) {
                            String idVal = (String) query.find(node, cls, nodeKey, k1, val1, idAttr, true);
                            if (idVal != null) {
                                String[] attrKey = AttrNames.keysFor(1, 0);
                                String[] peerAttr = AttrNames.idsFor(1, 0);
                                Object val2 = query.find(stanza, Jid.class, nodeKey, k1, null, peerAttr, false);
                                if (val2 != null) {
                                    Jid jid = (Jid) query.find(node, Jid.class, nodeKey, k1, val2, attrKey, true);
                                    if (jid != null) {
                                        String val4 = (String) query.find(node, cls, nodeKey, k1, "result", AttrNames.valuesFor(1, 0), false);
                                        if (val4 != null) {
                                            return new ParsedIq(jid, node, idVal, val4, 13);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    return null;
                }
            case 34:
            case 36: {
                    // Types 34 and 36 match the type 17 group step for step, but build code 15.
                    StanzaNode stanza = (StanzaNode) request;
                    NodeSetup.prepare(stanza, node, query, 1);
                    if (NodeQuery.isValid(node, query)) {
                        String[] idAttr = new String[1];
                        idAttr[0] = "id";
                        Class<String> cls = String.class;
                        String[] lookupAttrs = new String[1];
                        Long nodeKey = KeyLookup.keyFor("id", lookupAttrs, 0);
                        Long k1 = ThreadHelper.lookupA();
                        Object val1 = query.find(stanza, cls, nodeKey, k1, null, lookupAttrs, false);
                        if (val1 != null) {
                            String idVal = (String) query.find(node, cls, nodeKey, k1, val1, idAttr, true);
                            if (idVal != null) {
                                String[] attrKey = AttrNames.keysFor(1, 0);
                                String[] peerAttr = AttrNames.idsFor(1, 0);
                                Object val2 = query.find(stanza, Jid.class, nodeKey, k1, null, peerAttr, false);
                                if (val2 != null) {
                                    Jid jid = (Jid) query.find(node, Jid.class, nodeKey, k1, val2, attrKey, true);
                                    if (jid != null) {
                                        String val4 = (String) query.find(node, cls, nodeKey, k1, "error", AttrNames.valuesFor(1, 0), false);
                                        if (val4 != null) {
                                            return new ParsedIq(jid, node, idVal, val4, 15);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    return null;
                }
            case 35:
            case 37: {
                    // Types 35 and 37 use the "result" seed and build code 16.
                    StanzaNode stanza = (StanzaNode) request;
                    NodeSetup.prepare(stanza, node, query, 1);
                    if (NodeQuery.isValid(node, query)) {
                        String[] idAttr = new String[1];
                        idAttr[0] = "id";
                        Class<String> cls = String.class;
                        String[] lookupAttrs = new String[1];
                        Long nodeKey = KeyLookup.keyFor("id", lookupAttrs, 0);
                        Long k1 = ThreadHelper.lookupA();
                        Object val1 = query.find(stanza, cls, nodeKey, k1, null, lookupAttrs, false);
                        if (val1 != null) {
                            String idVal = (String) query.find(node, cls, nodeKey, k1, val1, idAttr, true);
                            if (idVal != null) {
                                String[] attrKey = AttrNames.keysFor(1, 0);
                                String[] peerAttr = AttrNames.idsFor(1, 0);
                                Object val2 = query.find(stanza, Jid.class, nodeKey, k1, null, peerAttr, false);
                                if (val2 != null) {
                                    Jid jid = (Jid) query.find(node, Jid.class, nodeKey, k1, val2, attrKey, true);
                                    if (jid != null) {
                                        String val4 = (String) query.find(node, cls, nodeKey, k1, "result", AttrNames.valuesFor(1, 0), false);
                                        if (val4 != null) {
                                            return new ParsedIq(jid, node, idVal, val4, 16);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    return null;
                }
            default:
            {
                    // Every type without its own case takes this "result" chain and produces code
                    // 14, for example 26 to 33, 38 and above, or any negative value.
                    StanzaNode stanza = (StanzaNode) request;
                    NodeSetup.prepare(stanza, node, query, 1);
                    if (NodeQuery.isValid(node, query)) {
                        String[] idAttr = new String[1];
                        idAttr[0] = "id";
                        Class<String> cls = String.class;
                        String[] lookupAttrs = new String[1];
                        Long nodeKey = KeyLookup.keyFor("id", lookupAttrs, 0);
                        Long k1 = ThreadHelper.lookupA();
                        Object val1 = query.find(stanza, cls, nodeKey, k1, null, lookupAttrs, false);
                        if (val1 != null) {
                            String idVal = (String) query.find(node, cls, nodeKey, k1, val1, idAttr, true);
                            if (idVal != null) {
                                String[] attrKey = AttrNames.keysFor(1, 0);
                                String[] peerAttr = AttrNames.idsFor(1, 0);
                                Object val2 = query.find(stanza, Jid.class, nodeKey, k1, null, peerAttr, false);
                                if (val2 != null) {
                                    Jid jid = (Jid) query.find(node, Jid.class, nodeKey, k1, val2, attrKey, true);
                                    if (jid != null) {
                                        String val4 = (String) query.find(node, cls, nodeKey, k1, "result", AttrNames.valuesFor(1, 0), false);
                                        if (val4 != null) {
                                            return new ParsedIq(jid, node, idVal, val4, 14);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    return null;
                }
        }
    }
}
