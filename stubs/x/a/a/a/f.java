// Stand-in: x.a.a.a.f is MaterialShowcaseView's FadeAnimationFactory under its ProGuard name (no animation in the stand-in).
package x.a.a.a;

/**
 * Empty here; the library's factory fades the view in and out.
 */
public class f implements q_2.AnimationFactory {
}
