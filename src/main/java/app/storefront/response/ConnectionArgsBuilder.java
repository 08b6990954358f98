package app.storefront.response;

/**
 * Arguments builder for the `first` connection argument
 */
public final class ConnectionArgsBuilder extends U4.b_2 {
    final U4.g_2 context;

     public ConnectionArgsBuilder(U4.g_2 context, StringBuilder queryBuilder) {
        super(queryBuilder, true);
        this.context = context;
    }

  /**
     * Sets the value for the `first` argument, writing it through a `QueryArgs` context
     */
    public final ConnectionArgsBuilder setFirstForQuery(Integer value) {
        // A null value writes nothing, so the argument is left out.
        if(value != null) {
            // The context is cast to QueryArgs; any other context type throws ClassCastException.
            this.b("first");
            ((QueryArgs)this.context).a.append(value);
        }
      return this;
    }

    /**
     * Sets the value for the `first` argument, writing it through a `StorefrontQueryBuilder` context
     */
    public final ConnectionArgsBuilder setFirstForField(Integer value) {
        if(value != null) {
            // Cast to StorefrontQueryBuilder; pick the setter matching the context passed in.
            this.b("first");
            ((StorefrontQueryBuilder)this.context).a.append(value);
        }
      return this;
    }
}
