/*
 * Writes a batch of per-contact boolean flags into shared preferences. All puts go through one
 * editor, which is applied once at the end.
 */
package app.dispatch;

import android.content.SharedPreferences;

import com.lanvedor.jid.UserJid;

import java.util.List;

public final class BizIntentPrefsWriter extends LambdaBase implements UnaryFunction {
  public final BizIntentStore store;

  public BizIntentPrefsWriter(BizIntentStore bizIntentStore) {
    super(1);
    this.store = bizIntentStore;
  }

  @Override
  public Object invoke(Object obj) {
    BizIntentBatch bizIntentBatch = (BizIntentBatch) obj;
    // A null batch writes nothing but still returns the unit result.
    if (bizIntentBatch != null) {
      SharedPreferences.Editor editor = IntentUtils.getEditor(this.store.contextProvider.context);
      for (BizIntentEntry bizIntentEntry : (List<BizIntentEntry>) bizIntentBatch.entries) {
        UserJid jid = bizIntentEntry.jid;
        StringBuilder keyBuilder = Utils.newBuilder();
        LoggerFactory.appendTo(jid, keyBuilder);
        // Each key is the entry's jid appended to a fresh builder and combined with "_biz_intent"
        // by buildKey, so a jid repeated in one batch keeps only its last value.
        editor.putBoolean(Utils.buildKey("_biz_intent", keyBuilder), bizIntentEntry.enabled);
      }
      // apply() saves every put made through this editor in one step; without it none of the edits
      // in this batch would be stored.
      editor.apply();
    }
    return UnitResult.INSTANCE;
  }
}
