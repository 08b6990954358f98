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
    address.address1();
    address.address2();
    address.city();
    address.company();
    address.country();
    address.firstName();
    // lastName is requested only when flag is true. The other six address fields are always
    // requested.
    if (flag) {
      address.lastName();
    }
  }
}
