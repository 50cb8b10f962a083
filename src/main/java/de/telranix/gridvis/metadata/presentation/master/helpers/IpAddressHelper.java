package de.telranix.gridvis.metadata.presentation.master.helpers;

import com.google.common.net.InetAddresses;
import com.google.common.primitives.Ints;

import java.math.BigInteger;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * Contains helper methods to deal with ip addresses. Only address literals are parsed, no name is ever resolved.
 */
public class IpAddressHelper {

  private IpAddressHelper() {}

  /**
   * Checks whether a string is an ip address (IPv4 or IPv6 literal) and not a hostname.
   *
   * @param value ip address or hostname
   * @return true if the value is an ip address
   */
  public static boolean isStringIpAddress(final String value) {
    return value != null && InetAddresses.isInetAddress(value);
  }

  /**
   * Checks whether the lower ip address is smaller than the upper ip address. Addresses of different families
   * (IPv4 and IPv6) are not comparable and never smaller.
   *
   * @param lowerIp lower bound of the range
   * @param upperIp upper bound of the range
   * @return true if lowerIp is smaller than upperIp
   * @throws UnknownHostException if one of the values is not an ip address
   */
  public static boolean isLowerIpIsSmallerThanUpperIp(final String lowerIp, final String upperIp)
      throws UnknownHostException {
    final byte[] lower = parse(lowerIp).getAddress();
    final byte[] upper = parse(upperIp).getAddress();
    return lower.length == upper.length && new BigInteger(1, lower).compareTo(new BigInteger(1, upper)) < 0;
  }

  /**
   * Checks whether an IPv4 address lies within the range of two IPv4 addresses (bounds included), by converting
   * each address to its 32 bit number.
   *
   * @param ip      the IPv4 address to check
   * @param lowerIp lower bound of the range
   * @param upperIp upper bound of the range
   * @return true if lowerIp &lt;= ip &lt;= upperIp
   * @throws UnknownHostException if one of the values is not an IPv4 address
   */
  public static boolean checkIPv4IsInRangeByConvertingToInt(final String ip, final String lowerIp,
      final String upperIp) throws UnknownHostException {
    final int value = ipv4ToInt(ip);
    return Integer.compareUnsigned(ipv4ToInt(lowerIp), value) <= 0
        && Integer.compareUnsigned(value, ipv4ToInt(upperIp)) <= 0;
  }

  private static int ipv4ToInt(final String ipAddress) throws UnknownHostException {
    final InetAddress address = parse(ipAddress);
    if (!(address instanceof Inet4Address)) {
      throw new UnknownHostException(ipAddress + " is not an IPv4 address");
    }
    return Ints.fromByteArray(address.getAddress());
  }

  private static InetAddress parse(final String ipAddress) throws UnknownHostException {
    if (!isStringIpAddress(ipAddress)) {
      throw new UnknownHostException(ipAddress + " is not an ip address");
    }
    return InetAddresses.forString(ipAddress);
  }

}
