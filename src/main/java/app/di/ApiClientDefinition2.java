/*
 * Builds a TermsLinkWrapper around the TermsLinkProvider that the Koin scope passed to i resolves
 * by type, with no qualifier; the shared INSTANCE can serve every use because the class has no
 * instance fields.
 */
package app.di;

import app.core.usecase.link.provider.TermsLinkProvider;
import app.core.usecase.link.terms.TermsLinkWrapper;

public final class ApiClientDefinition2
  extends r.v.c.l_2
  implements r.v.b.p_2
{
  public static final ApiClientDefinition2 INSTANCE = new ApiClientDefinition2();

  public ApiClientDefinition2()
  {
    super(2);
  }
  
  @Override
  public Object i(Object paramObject1, Object paramObject2)
  {
    org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope)paramObject1;
    org.koin.core.parameter.ParametersHolder parameters = (org.koin.core.parameter.ParametersHolder)paramObject2;
    // If no TermsLinkProvider is registered in the scope, Koin throws here before any wrapper is
    // built.
    return new TermsLinkWrapper((TermsLinkProvider)scope.get(r.v.c.u_2.a(TermsLinkProvider.class), null, null));
  }
}
