/*
 * Kotlin single-argument lambda, with one shared instance exposed as INSTANCE.
 */
package app.questionnaire.pager.predicate;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Predicate which returns false for any int input.
 */
public final class IntFalsePredicate extends Lambda implements Function1 {

	public static final IntFalsePredicate INSTANCE = new IntFalsePredicate();

	public IntFalsePredicate() {
		super( 1 );
	}

	@Override
	public Object invoke( Object o ) {
		( ( Number ) o ).intValue();
		// The argument is still cast to Number first, so a null or non-number input throws instead
		// of returning false.
		return false;
	}

}
