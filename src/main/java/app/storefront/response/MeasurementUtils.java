package app.storefront.response;

/** A translatable or localized resource. */
public interface MeasurementUtils {
}
