/*
 * Removes a leading "ethereum:" and then a leading "eth:" from an address, ignoring case, so
 * "Ethereum:eth:abc" gives "abc". A null address throws.
 */
package btc.free.get.btccrane.helper;

public class AddressUtils {
    public static String stripEthPrefix(String address) {
        if (address.toLowerCase().startsWith("ethereum:")) {
            address = address.substring("ethereum:".length());
        }

        if (address.toLowerCase().startsWith("eth:")) {
            address = address.substring("eth:".length());
        }

        return address;
    }
}
