/*
 * Checks IqResultParser, which is built from a fixed request node, an extra argument and a type
 * number, against reply stanzas made by reply(). A reply gives a typed result only when its id,
 * sender, type and tag fit the request and the case its type number selects. Otherwise parse
 * returns null, and a NodeQuery that is passed in collects errors. The tests use plain JUnit, with
 * no Robolectric.
 */
package app.dispatch;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.lanvedor.jid.UserJid;

import org.junit.Test;

public class IqResultParserTest {
    static final StanzaNode REQUEST = new StanzaNode("iq", new String[]{"id", "7", "to", "123@s.example", "type", "get", "xmlns", "w:g2"});

    static StanzaNode reply(String id, String from, String type, StanzaNode... children) {
        return new StanzaNode("iq", new String[]{"id", id, "from", from, "type", type, "to", "55@s.example"}, children);
    }

    static Object parse(int type, Object extra, StanzaNode reply) {
        // Each call uses a fresh NodeQuery, so errors can be inspected only where a test keeps its
        // own query.
        return IqResultParser.create(REQUEST, extra, type).parse(reply, NodeQuery.create());
    }

    @Test
    public void replyFittingTheRequestGivesItsTypedResult() {
        ParsedIq result = (ParsedIq) parse(30, null, reply("7", "123@s.example", "result"));
        assertEquals("7", result.id);
        assertEquals("123@s.example", result.jid.toString());
        assertEquals(14, result.kind);

        ResponseHandler handler = r -> "handled " + r.id;
        // Type 0 parses the reply and returns whatever the handler passed as the extra makes of
        // it.
        assertEquals("handled 7", parse(0, handler, reply("7", "123@s.example", "result")));

        ResultWrapper wrapper = (ResultWrapper) parse(7, null, reply("7", "123@s.example", "result"));
        assertEquals(new UserJid("55", "s.example"), wrapper.address);
        assertEquals(4, wrapper.reply.kind);

        // Type 8 accepts an "error" reply, while type 30 rejects one below.
        PairResult pair = (PairResult) parse(8, null, reply("7", "123@s.example", "error"));
        assertEquals("55@s.example", pair.to.toString());
        assertEquals("error", pair.type);

        // Another id, another sender, another type or another tag: no result.
        NodeQuery query = NodeQuery.create();
        assertNull(IqResultParser.create(REQUEST, null, 30).parse(reply("8", "123@s.example", "result"), query));
        // A mismatch yields null and also records an error in the query that was passed in.
        assertFalse(query.errors.isEmpty());
        assertNull(parse(30, null, reply("7", "999@s.example", "result")));
        assertNull(parse(30, null, reply("7", "123@s.example", "error")));
        assertNull(parse(0, handler, new StanzaNode("message", new String[]{"id", "7"})));
    }

    @Test
    public void errorReplyGivesItsTextAndCode() {
        StanzaNode error = new StanzaNode("error", new String[]{"code", "404", "text", "not found"});
        // Type 14 checks the extra against the request's xmlns. It then reads the error child's
        // code attribute as the int 404, takes its text, and keeps the node itself.
        ErrorResult result = (ErrorResult) parse(14, "w:g2", reply("7", "123@s.example", "error", error));
        assertEquals(404, result.code);
        assertEquals("not found", result.text);
        assertSame(error, result.error);
        // An error child without a code attribute gives no result.
        assertNull(parse(14, "w:g2", reply("7", "123@s.example", "error", new StanzaNode("error", new String[]{"text", "x"}))));
    }

    @Test
    public void bytePayloadFromTheServerIsWrapped() {
        byte[] bytes = {1, 2, 3};
        StanzaNode pad = new StanzaNode("ta_pad", new String[0], bytes);
        ResultWrapper wrapper = (ResultWrapper) parse(13, "w:g2", reply("7", "s.example", "result", pad));
        // A sender that is only the server domain gives the EmptyMarker address, while the byte
        // payload is wrapped unchanged.
        assertSame(EmptyMarker.INSTANCE, wrapper.address);
        assertArrayEquals(bytes, wrapper.reply.block.bytes);
        // The same payload from a user address is rejected.
        assertNull(parse(13, "w:g2", reply("7", "123@s.example", "result", pad)));
    }

    // These cases sized their paths by the condition flag, so a failed condition threw
    // ArrayIndexOutOfBoundsException.
    @Test
    public void failedConditionGivesNull() {
        for (int type : new int[]{5, 6, 13, 14}) {
            // Both the extra and the id differ from the request here.
            assertNull(parse(type, "other", reply("8", "123@s.example", "result")));
        }
    }
}
