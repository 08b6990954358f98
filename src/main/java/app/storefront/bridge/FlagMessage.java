package app.storefront.bridge;

import response.AddressVisitable;
import app.storefront.response.CustomerAddressQuery;

public final class FlagMessage implements AddressVisitable {
  public final boolean flag;

  public FlagMessage(boolean flag) {
    this.flag = flag;
  }

  @Override
  public final void visitCustomerAddress(CustomerAddressQuery address) {
    address.id();
    address.firstName();
    address.lastName();
    address.email();
    address.phone();
    address.acceptsMarketing();
    // tags are requested only when flag is true. The other fields are always requested.
    if (flag) {
      address.tags();
    }
  }
}
