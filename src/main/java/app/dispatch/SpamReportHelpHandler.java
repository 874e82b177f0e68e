/*
 * Shows contextual help for the given key, using the helper obtained from the fragment's lazy
 * provider and the fragment's context.
 */
package app.dispatch;

import com.lanvedor.spamreport.ReportSpamDialogFragment;

public final class SpamReportHelpHandler extends LambdaBase implements UnaryFunction {
  public final ReportSpamDialogFragment fragment;

  public SpamReportHelpHandler(ReportSpamDialogFragment reportSpamDialogFragment) {
    super(1);
    this.fragment = reportSpamDialogFragment;
  }

  @Override
  public Object invoke(Object obj) {
    String helpKey = (String) obj;
    LazyProvider lazyProvider = this.fragment.contextualHelpHandler;
    // An unset contextualHelpHandler is reported through throwUninitialized, and the throw null
    // after it runs only if that call returns. requireContext throws when the fragment is not
    // attached.
    if (lazyProvider != null) {
      ContextualHelper contextualHelper = AppUtils.helperFor(lazyProvider);
      Checks.checkNotNull(helpKey);
      contextualHelper.show(this.fragment.requireContext(), helpKey);
    } else {
      Checks.throwUninitialized("contextualHelpHandler");
      throw null;
    }
    return UnitResult.INSTANCE;
  }
}
