// Stand-in: x.a.a.a.c is MaterialShowcaseView's CircularRevealAnimationFactory under its ProGuard name (no animation in the stand-in).
package x.a.a.a;

/**
 * Empty here; the library's factory plays a circular reveal.
 */
public class c implements q_2.AnimationFactory {
}
