/*
 * Reacts to spam report events on the report dialog. A loading event shows progress. A submit
 * event starts a scene transition on the container, hides progress, binds the submitted report
 * fields and stores the pending state, then reports through the dialog's spam reporter. Any other
 * event does nothing.
 */
package app.dispatch;

import android.view.ViewGroup;

import com.lanvedor.spamreport.ReportSpamDialogFragment;

import java.lang.ref.Reference;

public final class SpamReportEventHandler extends LambdaBase implements UnaryFunction {
  public final ReportSpamDialogFragment dialog;

  public SpamReportEventHandler(ReportSpamDialogFragment reportSpamDialogFragment) {
    super(1);
    this.dialog = reportSpamDialogFragment;
  }

  @Override
  public Object invoke(Object obj) {
    SpamReportEvent spamReportEvent = (SpamReportEvent) obj;
    if (spamReportEvent instanceof LoadingEvent) {
      ReportSpamDialogFragment.setProgressVisible(this.dialog, true);
    } else if (spamReportEvent instanceof SubmitEvent) {
      ReportSpamDialogFragment reportSpamDialogFragment = this.dialog;
      SceneTransition sceneTransition = new SceneTransition();
      Reference reference = reportSpamDialogFragment.containerRef;
      // The container is held through a reference, so the transition starts only when both the
      // reference and the view it holds are still present.
      if (reference != null) {
        ViewGroup viewGroup = (ViewGroup) reference.get();
        if (viewGroup != null) {
          TransitionHelper.beginTransition(viewGroup, sceneTransition);
        }
      }
      ReportSpamDialogFragment.setProgressVisible(this.dialog, false);
      SubmitEvent submitEvent = (SubmitEvent) spamReportEvent;
      ReportSpamDialogFragment.bindReport(submitEvent.contact, submitEvent.recipient, submitEvent.sender, submitEvent.message, this.dialog, submitEvent.source, submitEvent.flow, submitEvent.reasonCode, submitEvent.reportId, submitEvent.blocked);
      // The pending state is stored before the report is sent, so it is already set when the
      // reporter runs.
      this.dialog.pendingState = submitEvent.pendingState;
      SpamReporter spamReporter = CurveUtils.controllerFor(this.dialog);
      String rawString = AbProviderHolder.toRawString(this.dialog.rawJid);
      ChatJid chatJid = AbProviderHolder.toChatJid(this.dialog.chatJid);
      Checks.checkNotNull(rawString, chatJid);
      SpamReporter.report(spamReporter, chatJid, rawString, 0);
    }
    return UnitResult.INSTANCE;
  }
}
