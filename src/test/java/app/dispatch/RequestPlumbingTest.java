/*
 * Exercises request helpers and parameter builders under Robolectric. The request and replies come
 * from IqResultParserTest's fixtures. A runner checks a reply against the request it was made for
 * and returns the unit result, or throws. A mapper pairs a reply with the request sent. A result
 * handler routes success and error callbacks to a listener. Each params builder takes a ParamsMap
 * and returns it with its keys filled from its source.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RequestPlumbingTest {
    @Test
    public void replyIsCheckedAgainstTheRequestAndOutcomeReachesTheListener() {
        StanzaNode request = IqResultParserTest.REQUEST;
        RequestMutationRunner runner = new RequestMutationRunner(new SetRequest(request));
        // A "result" reply with the request's id 7 is accepted and yields the unit result.
        assertSame(UnitResult.INSTANCE, runner.invoke(IqResultParserTest.reply("7", "123@s.example", "result")));
        // An "error" reply throws StanzaError, with its code parsed from the error child's code
        // attribute, 403 here.
        StanzaError error = assertThrows(StanzaError.class, () -> runner.invoke(IqResultParserTest.reply("7", "123@s.example", "error",
                new StanzaNode("error", new String[]{"code", "403", "text", "forbidden"}))));
        assertEquals(403, error.code);
        // A reply whose id differs from the request's, 9 instead of 7, is rejected with
        // IllegalStateException.
        assertThrows(IllegalStateException.class, () -> runner.invoke(IqResultParserTest.reply("9", "123@s.example", "result")));

        StanzaNode reply = IqResultParserTest.reply("7", "123@s.example", "result");
        SendRequest sent = new SendRequest(request);
        RequestResult paired = (RequestResult) new RequestToResultMapper(sent).invoke(reply);
        assertSame(reply, paired.node);
        assertSame(sent, paired.request);

        List<String> heard = new ArrayList<>();
        CallbackHolder callbacks = new CallbackHolder();
        // The listener records each call so the order and text of callbacks can be checked.
        new ResponseResultHandler(new ResponseListener() {
            public void onSuccess() {
                heard.add("success");
            }

            public void onError(String message, String details) {
                heard.add(message + "|" + details);
            }
        }).invoke(callbacks);
        callbacks.onSuccess.invoke(new Object());
        // The error callback returns false, and the listener gets an empty message with "error
        // 500: boom" as details.
        assertEquals(false, callbacks.onError.invoke(new ErrorInfo(500, "boom")));
        assertEquals(List.of("success", "|error 500: boom"), heard);
    }

    @Test
    public void paramsBuildersFillTheRequestParams() throws JSONException {
        // The raw token is not stored as given; the asserted value is an encoded form of "secret".
        // The app id is fixed, the user agent comes from the supplier, and the version is "1".
        ParamsMap auth = (ParamsMap) new AuthTokenParamsBuilder(new AuthTokenSource("secret", () -> "Agent/1")).invoke(new ParamsMap());
        assertEquals("c2VjcmV0", auth.get("auth_token"));
        assertEquals("com.lanvedor.w4b", auth.get("app_id"));
        assertEquals("Agent/1", auth.get("user_agent"));
        assertEquals("1", auth.get("version"));

        JSONObject flow = new JSONObject("{\"wa_flow_response_params\":{\"screen\":\"DONE\"}}");
        ParamsMap params = (ParamsMap) new FlowResponseParamsMapper(flow).invoke(new ParamsMap());
        assertEquals("DONE", ((JSONObject) params.get("wa_flow_response_params")).getString("screen"));
        // A JSON object without the flow key makes the mapper throw JSONException.
        assertThrows(JSONException.class, () -> new FlowResponseParamsMapper(new JSONObject()).invoke(new ParamsMap()));

        ParamsMap paid = (ParamsMap) new PaymentStatusTimestampMapper(new JSONObject("{\"status\":\"paid\",\"timestamp\":5}")).invoke(new ParamsMap());
        assertEquals("paid", paid.get("payment_status"));
        assertEquals(5L, paid.get("payment_timestamp"));
        // With no timestamp in the JSON, payment_timestamp defaults to 0L.
        assertEquals(0L, ((ParamsMap) new PaymentStatusTimestampMapper(new JSONObject()).invoke(new ParamsMap())).get("payment_timestamp"));
    }
}
