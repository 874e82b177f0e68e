package app.dispatch;

public final class TaggedFlagTagReplacer extends LambdaBase implements UnaryFunction {
  public final String prefix;

  public TaggedFlagTagReplacer(String str) {
    super(1);
    this.prefix = str;
  }

  @Override
  public Object invoke(Object obj) {
    TaggedFlag taggedFlag = (TaggedFlag) obj;
    Checks.checkNotNull(taggedFlag, 0);
    String str = this.prefix;
    boolean enabled = taggedFlag.enabled;
    Checks.checkNotNull(str, 0);
    // Builds a new flag from the stored prefix and the input's enabled state; the input is left
    // unchanged.
    return new TaggedFlag(str, enabled);
  }
}
