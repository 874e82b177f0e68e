package app.dispatch;

/** A screen with a profile section. */
public class SectionHost {
    public final ProfileSection section;

    public SectionHost(ProfileSection section) {
        this.section = section;
    }
}
