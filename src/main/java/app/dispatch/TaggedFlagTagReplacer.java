package app.dispatch;

public final class TaggedFlagTagReplacer extends LambdaBase implements UnaryFunction {
  public final String tag;

  public TaggedFlagTagReplacer(String tag) {
    super(1);
    this.tag = tag;
  }

  @Override
  public Object invoke(Object obj) {
    TaggedFlag taggedFlag = (TaggedFlag) obj;
    Checks.checkNotNull(taggedFlag, 0);
    Checks.checkNotNull(this.tag, 0);
    // Builds a new flag from the stored tag and the input's enabled state; the input is left
    // unchanged.
    return new TaggedFlag(this.tag, taggedFlag.enabled);
  }
}
