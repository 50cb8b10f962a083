package de.telranix.gridvis.metadata.presentation.master.service.deviceConnectionType.input;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.errorprone.annotations.Var;

import de.telranix.pasw.device.core.connection.api.connectiontype.ConnectionTypes;
import de.telranix.pasw.device.core.connection.api.connectiontype.modbusethernet.ModbusProtocolType;
import de.telranix.pasw.device.core.connection.api.connectiontype.opcua.OPCProtocolType;
import de.telranix.pasw.device.core.connection.api.connectiontype.serial.ParityEnum;
import de.telranix.pasw.device.core.connection.api.connectiontype.serial.StopBitsEnum;
import de.telranix.pasw.device.core.connection.api.connectiontype.subinterfaces.EncryptionMode;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;

import org.immutables.value.Generated;

/**
 * Helper Object to give all the infomation needed to create a DeviceConnectionTypeConfig for devices
 */
@Generated(from = "IDeviceConnectionTypeConfigInput", generator = "Immutables")
@ParametersAreNonnullByDefault
@Immutable
@CheckReturnValue
public final class DeviceConnectionTypeConfigInput
    implements IDeviceConnectionTypeConfigInput {
  private final ConnectionTypes connectionType;
  private final @Nullable String hostName;
  private final @Nullable Integer ipPort;
  private final @Nullable Integer modbusSlaveAddress;
  private final @Nullable Integer maxRetryCount;
  private final @Nullable Integer timeout;
  private final @Nullable ModbusProtocolType modbusProtocolType;
  private final @Nullable Boolean udpMode;
  private final @Nullable Integer baudrate;
  private final @Nullable String commPortName;
  private final @Nullable ParityEnum parity;
  private final @Nullable StopBitsEnum stopBit;
  private final @Nullable Integer mbusSlaveAddress;
  private final @Nullable OPCProtocolType opcProtocolType;
  private final @Nullable String username;
  private final @Nullable String password;
  private final @Nullable EncryptionMode encryptionMode;
  private final @Nullable String gatewayUsername;
  private final @Nullable String gatewayPassword;
  private final @Nullable String gatewaySerenum;

  private DeviceConnectionTypeConfigInput(
      ConnectionTypes connectionType,
      @Nullable String hostName,
      @Nullable Integer ipPort,
      @Nullable Integer modbusSlaveAddress,
      @Nullable Integer maxRetryCount,
      @Nullable Integer timeout,
      @Nullable ModbusProtocolType modbusProtocolType,
      @Nullable Boolean udpMode,
      @Nullable Integer baudrate,
      @Nullable String commPortName,
      @Nullable ParityEnum parity,
      @Nullable StopBitsEnum stopBit,
      @Nullable Integer mbusSlaveAddress,
      @Nullable OPCProtocolType opcProtocolType,
      @Nullable String username,
      @Nullable String password,
      @Nullable EncryptionMode encryptionMode,
      @Nullable String gatewayUsername,
      @Nullable String gatewayPassword,
      @Nullable String gatewaySerenum) {
    this.connectionType = connectionType;
    this.hostName = hostName;
    this.ipPort = ipPort;
    this.modbusSlaveAddress = modbusSlaveAddress;
    this.maxRetryCount = maxRetryCount;
    this.timeout = timeout;
    this.modbusProtocolType = modbusProtocolType;
    this.udpMode = udpMode;
    this.baudrate = baudrate;
    this.commPortName = commPortName;
    this.parity = parity;
    this.stopBit = stopBit;
    this.mbusSlaveAddress = mbusSlaveAddress;
    this.opcProtocolType = opcProtocolType;
    this.username = username;
    this.password = password;
    this.encryptionMode = encryptionMode;
    this.gatewayUsername = gatewayUsername;
    this.gatewayPassword = gatewayPassword;
    this.gatewaySerenum = gatewaySerenum;
  }

  /**
   * @return The value of the {@code connectionType} attribute
   */
  @Override
  public ConnectionTypes connectionType() {
    return connectionType;
  }

  /**
   * @return The value of the {@code hostName} attribute
   */
  @Override
  public Optional<String> hostName() {
    return Optional.ofNullable(hostName);
  }

  /**
   * @return The value of the {@code ipPort} attribute
   */
  @Override
  public Optional<Integer> ipPort() {
    return Optional.ofNullable(ipPort);
  }

  /**
   * @return The value of the {@code modbusSlaveAddress} attribute
   */
  @Override
  public Optional<Integer> modbusSlaveAddress() {
    return Optional.ofNullable(modbusSlaveAddress);
  }

  /**
   * @return The value of the {@code maxRetryCount} attribute
   */
  @Override
  public Optional<Integer> maxRetryCount() {
    return Optional.ofNullable(maxRetryCount);
  }

  /**
   * @return The value of the {@code timeout} attribute
   */
  @Override
  public Optional<Integer> timeout() {
    return Optional.ofNullable(timeout);
  }

  /**
   * @return The value of the {@code modbusProtocolType} attribute
   */
  @Override
  public Optional<ModbusProtocolType> modbusProtocolType() {
    return Optional.ofNullable(modbusProtocolType);
  }

  /**
   * @return The value of the {@code udpMode} attribute
   */
  @Override
  public Optional<Boolean> udpMode() {
    return Optional.ofNullable(udpMode);
  }

  /**
   * @return The value of the {@code baudrate} attribute
   */
  @Override
  public Optional<Integer> baudrate() {
    return Optional.ofNullable(baudrate);
  }

  /**
   * @return The value of the {@code commPortName} attribute
   */
  @Override
  public Optional<String> commPortName() {
    return Optional.ofNullable(commPortName);
  }

  /**
   * @return The value of the {@code parity} attribute
   */
  @Override
  public Optional<ParityEnum> parity() {
    return Optional.ofNullable(parity);
  }

  /**
   * @return The value of the {@code stopBit} attribute
   */
  @Override
  public Optional<StopBitsEnum> stopBit() {
    return Optional.ofNullable(stopBit);
  }

  /**
   * @return The value of the {@code mbusSlaveAddress} attribute
   */
  @Override
  public Optional<Integer> mbusSlaveAddress() {
    return Optional.ofNullable(mbusSlaveAddress);
  }

  /**
   * @return The value of the {@code opcProtocolType} attribute
   */
  @Override
  public Optional<OPCProtocolType> opcProtocolType() {
    return Optional.ofNullable(opcProtocolType);
  }

  /**
   * @return The value of the {@code username} attribute
   */
  @Override
  public Optional<String> username() {
    return Optional.ofNullable(username);
  }

  /**
   * @return The value of the {@code password} attribute
   */
  @Override
  public Optional<String> password() {
    return Optional.ofNullable(password);
  }

  /**
   * @return The value of the {@code encryptionMode} attribute
   */
  @Override
  public Optional<EncryptionMode> encryptionMode() {
    return Optional.ofNullable(encryptionMode);
  }

  /**
   * @return The value of the {@code gatewayUsername} attribute
   */
  @Override
  public Optional<String> gatewayUsername() {
    return Optional.ofNullable(gatewayUsername);
  }

  /**
   * @return The value of the {@code gatewayPassword} attribute
   */
  @Override
  public Optional<String> gatewayPassword() {
    return Optional.ofNullable(gatewayPassword);
  }

  /**
   * @return The value of the {@code gatewaySerenum} attribute
   */
  @Override
  public Optional<String> gatewaySerenum() {
    return Optional.ofNullable(gatewaySerenum);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link IDeviceConnectionTypeConfigInput#connectionType() connectionType} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for connectionType
   * @return A modified copy or the {@code this} object
   */
  public final DeviceConnectionTypeConfigInput withConnectionType(ConnectionTypes value) {
    ConnectionTypes newValue = Objects.requireNonNull(value, "connectionType");
    if (this.connectionType == newValue) return this;
    return new DeviceConnectionTypeConfigInput(
        newValue,
        this.hostName,
        this.ipPort,
        this.modbusSlaveAddress,
        this.maxRetryCount,
        this.timeout,
        this.modbusProtocolType,
        this.udpMode,
        this.baudrate,
        this.commPortName,
        this.parity,
        this.stopBit,
        this.mbusSlaveAddress,
        this.opcProtocolType,
        this.username,
        this.password,
        this.encryptionMode,
        this.gatewayUsername,
        this.gatewayPassword,
        this.gatewaySerenum);
  }

  /**
   * Copy the current immutable object by setting a <em>present</em> value for the optional {@link IDeviceConnectionTypeConfigInput#hostName() hostName} attribute.
   * @param value The value for hostName
   * @return A modified copy or {@code this} if not changed
   */
  public final DeviceConnectionTypeConfigInput withHostName(String value) {
    String newValue = Objects.requireNonNull(value, "hostName");
    if (Objects.equals(this.hostName, newValue)) return this;
    return new DeviceConnectionTypeConfigInput(
        this.connectionType,
        newValue,
        this.ipPort,
        this.modbusSlaveAddress,
        this.maxRetryCount,
        this.timeout,
        this.modbusProtocolType,
        this.udpMode,
        this.baudrate,
        this.commPortName,
        this.parity,
        this.stopBit,
        this.mbusSlaveAddress,
        this.opcProtocolType,
        this.username,
        this.password,
        this.encryptionMode,
        this.gatewayUsername,
        this.gatewayPassword,
        this.gatewaySerenum);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link IDeviceConnectionTypeConfigInput#hostName() hostName} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param optional An optional value for hostName
   * @return A modified copy or {@code this} if not changed
   */
  public final DeviceConnectionTypeConfigInput withHostName(Optional<String> optional) {
    @Nullable String value = optional.orElse(null);
    if (Objects.equals(this.hostName, value)) return this;
    return new DeviceConnectionTypeConfigInput(
        this.connectionType,
        value,
        this.ipPort,
        this.modbusSlaveAddress,
        this.maxRetryCount,
        this.timeout,
        this.modbusProtocolType,
        this.udpMode,
        this.baudrate,
        this.commPortName,
        this.parity,
        this.stopBit,
        this.mbusSlaveAddress,
        this.opcProtocolType,
        this.username,
        this.password,
        this.encryptionMode,
        this.gatewayUsername,
        this.gatewayPassword,
        this.gatewaySerenum);
  }

  /**
   * Copy the current immutable object by setting a <em>present</em> value for the optional {@link IDeviceConnectionTypeConfigInput#ipPort() ipPort} attribute.
   * @param value The value for ipPort
   * @return A modified copy or {@code this} if not changed
   */
  public final DeviceConnectionTypeConfigInput withIpPort(int value) {
    @Nullable Integer newValue = value;
    if (Objects.equals(this.ipPort, newValue)) return this;
    return new DeviceConnectionTypeConfigInput(
        this.connectionType,
        this.hostName,
        newValue,
        this.modbusSlaveAddress,
        this.maxRetryCount,
        this.timeout,
        this.modbusProtocolType,
        this.udpMode,
        this.baudrate,
        this.commPortName,
        this.parity,
        this.stopBit,
        this.mbusSlaveAddress,
        this.opcProtocolType,
        this.username,
        this.password,
        this.encryptionMode,
        this.gatewayUsername,
        this.gatewayPassword,
        this.gatewaySerenum);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link IDeviceConnectionTypeConfigInput#ipPort() ipPort} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param optional An optional value for ipPort
   * @return A modified copy or {@code this} if not changed
   */
  public final DeviceConnectionTypeConfigInput withIpPort(Optional<Integer> optional) {
    @Nullable Integer value = optional.orElse(null);
    if (Objects.equals(this.ipPort, value)) return this;
    return new DeviceConnectionTypeConfigInput(
        this.connectionType,
        this.hostName,
        value,
        this.modbusSlaveAddress,
        this.maxRetryCount,
        this.timeout,
        this.modbusProtocolType,
        this.udpMode,
        this.baudrate,
        this.commPortName,
        this.parity,
        this.stopBit,
        this.mbusSlaveAddress,
        this.opcProtocolType,
        this.username,
        this.password,
        this.encryptionMode,
        this.gatewayUsername,
        this.gatewayPassword,
        this.gatewaySerenum);
  }

  /**
   * Copy the current immutable object by setting a <em>present</em> value for the optional {@link IDeviceConnectionTypeConfigInput#modbusSlaveAddress() modbusSlaveAddress} attribute.
   * @param value The value for modbusSlaveAddress
   * @return A modified copy or {@code this} if not changed
   */
  public final DeviceConnectionTypeConfigInput withModbusSlaveAddress(int value) {
    @Nullable Integer newValue = value;
    if (Objects.equals(this.modbusSlaveAddress, newValue)) return this;
    return new DeviceConnectionTypeConfigInput(
        this.connectionType,
        this.hostName,
        this.ipPort,
        newValue,
        this.maxRetryCount,
        this.timeout,
        this.modbusProtocolType,
        this.udpMode,
        this.baudrate,
        this.commPortName,
        this.parity,
        this.stopBit,
        this.mbusSlaveAddress,
        this.opcProtocolType,
        this.username,
        this.password,
        this.encryptionMode,
        this.gatewayUsername,
        this.gatewayPassword,
        this.gatewaySerenum);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link IDeviceConnectionTypeConfigInput#modbusSlaveAddress() modbusSlaveAddress} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param optional An optional value for modbusSlaveAddress
   * @return A modified copy or {@code this} if not changed
   */
  public final DeviceConnectionTypeConfigInput withModbusSlaveAddress(Optional<Integer> optional) {
    @Nullable Integer value = optional.orElse(null);
    if (Objects.equals(this.modbusSlaveAddress, value)) return this;
    return new DeviceConnectionTypeConfigInput(
        this.connectionType,
        this.hostName,
        this.ipPort,
        value,
        this.maxRetryCount,
        this.timeout,
        this.modbusProtocolType,
        this.udpMode,
        this.baudrate,
        this.commPortName,
        this.parity,
        this.stopBit,
        this.mbusSlaveAddress,
        this.opcProtocolType,
        this.username,
        this.password,
        this.encryptionMode,
        this.gatewayUsername,
        this.gatewayPassword,
        this.gatewaySerenum);
  }

  /**
   * Copy the current immutable object by setting a <em>present</em> value for the optional {@link IDeviceConnectionTypeConfigInput#maxRetryCount() maxRetryCount} attribute.
   * @param value The value for maxRetryCount
   * @return A modified copy or {@code this} if not changed
   */
  public final DeviceConnectionTypeConfigInput withMaxRetryCount(int value) {
    @Nullable Integer newValue = value;
    if (Objects.equals(this.maxRetryCount, newValue)) return this;
    return new DeviceConnectionTypeConfigInput(
        this.connectionType,
        this.hostName,
        this.ipPort,
        this.modbusSlaveAddress,
        newValue,
        this.timeout,
        this.modbusProtocolType,
        this.udpMode,
        this.baudrate,
        this.commPortName,
        this.parity,
        this.stopBit,
        this.mbusSlaveAddress,
        this.opcProtocolType,
        this.username,
        this.password,
        this.encryptionMode,
        this.gatewayUsername,
        this.gatewayPassword,
        this.gatewaySerenum);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link IDeviceConnectionTypeConfigInput#maxRetryCount() maxRetryCount} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param optional An optional value for maxRetryCount
   * @return A modified copy or {@code this} if not changed
   */
  public final DeviceConnectionTypeConfigInput withMaxRetryCount(Optional<Integer> optional) {
    @Nullable Integer value = optional.orElse(null);
    if (Objects.equals(this.maxRetryCount, value)) return this;
    return new DeviceConnectionTypeConfigInput(
        this.connectionType,
        this.hostName,
        this.ipPort,
        this.modbusSlaveAddress,
        value,
        this.timeout,
        this.modbusProtocolType,
        this.udpMode,
        this.baudrate,
        this.commPortName,
        this.parity,
        this.stopBit,
        this.mbusSlaveAddress,
        this.opcProtocolType,
        this.username,
        this.password,
        this.encryptionMode,
        this.gatewayUsername,
        this.gatewayPassword,
        this.gatewaySerenum);
  }

  /**
   * Copy the current immutable object by setting a <em>present</em> value for the optional {@link IDeviceConnectionTypeConfigInput#timeout() timeout} attribute.
   * @param value The value for timeout
   * @return A modified copy or {@code this} if not changed
   */
  public final DeviceConnectionTypeConfigInput withTimeout(int value) {
    @Nullable Integer newValue = value;
    if (Objects.equals(this.timeout, newValue)) return this;
    return new DeviceConnectionTypeConfigInput(
        this.connectionType,
        this.hostName,
        this.ipPort,
        this.modbusSlaveAddress,
        this.maxRetryCount,
        newValue,
        this.modbusProtocolType,
        this.udpMode,
        this.baudrate,
        this.commPortName,
        this.parity,
        this.stopBit,
        this.mbusSlaveAddress,
        this.opcProtocolType,
        this.username,
        this.password,
        this.encryptionMode,
        this.gatewayUsername,
        this.gatewayPassword,
        this.gatewaySerenum);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link IDeviceConnectionTypeConfigInput#timeout() timeout} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param optional An optional value for timeout
   * @return A modified copy or {@code this} if not changed
   */
  public final DeviceConnectionTypeConfigInput withTimeout(Optional<Integer> optional) {
    @Nullable Integer value = optional.orElse(null);
    if (Objects.equals(this.timeout, value)) return this;
    return new DeviceConnectionTypeConfigInput(
        this.connectionType,
        this.hostName,
        this.ipPort,
        this.modbusSlaveAddress,
        this.maxRetryCount,
        value,
        this.modbusProtocolType,
        this.udpMode,
        this.baudrate,
        this.commPortName,
        this.parity,
        this.stopBit,
        this.mbusSlaveAddress,
        this.opcProtocolType,
        this.username,
        this.password,
        this.encryptionMode,
        this.gatewayUsername,
        this.gatewayPassword,
        this.gatewaySerenum);
  }

  /**
   * Copy the current immutable object by setting a <em>present</em> value for the optional {@link IDeviceConnectionTypeConfigInput#modbusProtocolType() modbusProtocolType} attribute.
   * @param value The value for modbusProtocolType
   * @return A modified copy or {@code this} if not changed
   */
  public final DeviceConnectionTypeConfigInput withModbusProtocolType(ModbusProtocolType value) {
    ModbusProtocolType newValue = Objects.requireNonNull(value, "modbusProtocolType");
    if (this.modbusProtocolType == newValue) return this;
    return new DeviceConnectionTypeConfigInput(
        this.connectionType,
        this.hostName,
        this.ipPort,
        this.modbusSlaveAddress,
        this.maxRetryCount,
        this.timeout,
        newValue,
        this.udpMode,
        this.baudrate,
        this.commPortName,
        this.parity,
        this.stopBit,
        this.mbusSlaveAddress,
        this.opcProtocolType,
        this.username,
        this.password,
        this.encryptionMode,
        this.gatewayUsername,
        this.gatewayPassword,
        this.gatewaySerenum);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link IDeviceConnectionTypeConfigInput#modbusProtocolType() modbusProtocolType} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param optional An optional value for modbusProtocolType
   * @return A modified copy or {@code this} if not changed
   */
  @SuppressWarnings("unchecked") // safe covariant cast
  public final DeviceConnectionTypeConfigInput withModbusProtocolType(Optional<? extends ModbusProtocolType> optional) {
    @Nullable ModbusProtocolType value = optional.orElse(null);
    if (this.modbusProtocolType == value) return this;
    return new DeviceConnectionTypeConfigInput(
        this.connectionType,
        this.hostName,
        this.ipPort,
        this.modbusSlaveAddress,
        this.maxRetryCount,
        this.timeout,
        value,
        this.udpMode,
        this.baudrate,
        this.commPortName,
        this.parity,
        this.stopBit,
        this.mbusSlaveAddress,
        this.opcProtocolType,
        this.username,
        this.password,
        this.encryptionMode,
        this.gatewayUsername,
        this.gatewayPassword,
        this.gatewaySerenum);
  }

  /**
   * Copy the current immutable object by setting a <em>present</em> value for the optional {@link IDeviceConnectionTypeConfigInput#udpMode() udpMode} attribute.
   * @param value The value for udpMode
   * @return A modified copy or {@code this} if not changed
   */
  public final DeviceConnectionTypeConfigInput withUdpMode(boolean value) {
    @Nullable Boolean newValue = value;
    if (Objects.equals(this.udpMode, newValue)) return this;
    return new DeviceConnectionTypeConfigInput(
        this.connectionType,
        this.hostName,
        this.ipPort,
        this.modbusSlaveAddress,
        this.maxRetryCount,
        this.timeout,
        this.modbusProtocolType,
        newValue,
        this.baudrate,
        this.commPortName,
        this.parity,
        this.stopBit,
        this.mbusSlaveAddress,
        this.opcProtocolType,
        this.username,
        this.password,
        this.encryptionMode,
        this.gatewayUsername,
        this.gatewayPassword,
        this.gatewaySerenum);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link IDeviceConnectionTypeConfigInput#udpMode() udpMode} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param optional An optional value for udpMode
   * @return A modified copy or {@code this} if not changed
   */
  public final DeviceConnectionTypeConfigInput withUdpMode(Optional<Boolean> optional) {
    @Nullable Boolean value = optional.orElse(null);
    if (Objects.equals(this.udpMode, value)) return this;
    return new DeviceConnectionTypeConfigInput(
        this.connectionType,
        this.hostName,
        this.ipPort,
        this.modbusSlaveAddress,
        this.maxRetryCount,
        this.timeout,
        this.modbusProtocolType,
        value,
        this.baudrate,
        this.commPortName,
        this.parity,
        this.stopBit,
        this.mbusSlaveAddress,
        this.opcProtocolType,
        this.username,
        this.password,
        this.encryptionMode,
        this.gatewayUsername,
        this.gatewayPassword,
        this.gatewaySerenum);
  }

  /**
   * Copy the current immutable object by setting a <em>present</em> value for the optional {@link IDeviceConnectionTypeConfigInput#baudrate() baudrate} attribute.
   * @param value The value for baudrate
   * @return A modified copy or {@code this} if not changed
   */
  public final DeviceConnectionTypeConfigInput withBaudrate(int value) {
    @Nullable Integer newValue = value;
    if (Objects.equals(this.baudrate, newValue)) return this;
    return new DeviceConnectionTypeConfigInput(
        this.connectionType,
        this.hostName,
        this.ipPort,
        this.modbusSlaveAddress,
        this.maxRetryCount,
        this.timeout,
        this.modbusProtocolType,
        this.udpMode,
        newValue,
        this.commPortName,
        this.parity,
        this.stopBit,
        this.mbusSlaveAddress,
        this.opcProtocolType,
        this.username,
        this.password,
        this.encryptionMode,
        this.gatewayUsername,
        this.gatewayPassword,
        this.gatewaySerenum);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link IDeviceConnectionTypeConfigInput#baudrate() baudrate} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param optional An optional value for baudrate
   * @return A modified copy or {@code this} if not changed
   */
  public final DeviceConnectionTypeConfigInput withBaudrate(Optional<Integer> optional) {
    @Nullable Integer value = optional.orElse(null);
    if (Objects.equals(this.baudrate, value)) return this;
    return new DeviceConnectionTypeConfigInput(
        this.connectionType,
        this.hostName,
        this.ipPort,
        this.modbusSlaveAddress,
        this.maxRetryCount,
        this.timeout,
        this.modbusProtocolType,
        this.udpMode,
        value,
        this.commPortName,
        this.parity,
        this.stopBit,
        this.mbusSlaveAddress,
        this.opcProtocolType,
        this.username,
        this.password,
        this.encryptionMode,
        this.gatewayUsername,
        this.gatewayPassword,
        this.gatewaySerenum);
  }

  /**
   * Copy the current immutable object by setting a <em>present</em> value for the optional {@link IDeviceConnectionTypeConfigInput#commPortName() commPortName} attribute.
   * @param value The value for commPortName
   * @return A modified copy or {@code this} if not changed
   */
  public final DeviceConnectionTypeConfigInput withCommPortName(String value) {
    String newValue = Objects.requireNonNull(value, "commPortName");
    if (Objects.equals(this.commPortName, newValue)) return this;
    return new DeviceConnectionTypeConfigInput(
        this.connectionType,
        this.hostName,
        this.ipPort,
        this.modbusSlaveAddress,
        this.maxRetryCount,
        this.timeout,
        this.modbusProtocolType,
        this.udpMode,
        this.baudrate,
        newValue,
        this.parity,
        this.stopBit,
        this.mbusSlaveAddress,
        this.opcProtocolType,
        this.username,
        this.password,
        this.encryptionMode,
        this.gatewayUsername,
        this.gatewayPassword,
        this.gatewaySerenum);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link IDeviceConnectionTypeConfigInput#commPortName() commPortName} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param optional An optional value for commPortName
   * @return A modified copy or {@code this} if not changed
   */
  public final DeviceConnectionTypeConfigInput withCommPortName(Optional<String> optional) {
    @Nullable String value = optional.orElse(null);
    if (Objects.equals(this.commPortName, value)) return this;
    return new DeviceConnectionTypeConfigInput(
        this.connectionType,
        this.hostName,
        this.ipPort,
        this.modbusSlaveAddress,
        this.maxRetryCount,
        this.timeout,
        this.modbusProtocolType,
        this.udpMode,
        this.baudrate,
        value,
        this.parity,
        this.stopBit,
        this.mbusSlaveAddress,
        this.opcProtocolType,
        this.username,
        this.password,
        this.encryptionMode,
        this.gatewayUsername,
        this.gatewayPassword,
        this.gatewaySerenum);
  }

  /**
   * Copy the current immutable object by setting a <em>present</em> value for the optional {@link IDeviceConnectionTypeConfigInput#parity() parity} attribute.
   * @param value The value for parity
   * @return A modified copy or {@code this} if not changed
   */
  public final DeviceConnectionTypeConfigInput withParity(ParityEnum value) {
    ParityEnum newValue = Objects.requireNonNull(value, "parity");
    if (this.parity == newValue) return this;
    return new DeviceConnectionTypeConfigInput(
        this.connectionType,
        this.hostName,
        this.ipPort,
        this.modbusSlaveAddress,
        this.maxRetryCount,
        this.timeout,
        this.modbusProtocolType,
        this.udpMode,
        this.baudrate,
        this.commPortName,
        newValue,
        this.stopBit,
        this.mbusSlaveAddress,
        this.opcProtocolType,
        this.username,
        this.password,
        this.encryptionMode,
        this.gatewayUsername,
        this.gatewayPassword,
        this.gatewaySerenum);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link IDeviceConnectionTypeConfigInput#parity() parity} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param optional An optional value for parity
   * @return A modified copy or {@code this} if not changed
   */
  @SuppressWarnings("unchecked") // safe covariant cast
  public final DeviceConnectionTypeConfigInput withParity(Optional<? extends ParityEnum> optional) {
    @Nullable ParityEnum value = optional.orElse(null);
    if (this.parity == value) return this;
    return new DeviceConnectionTypeConfigInput(
        this.connectionType,
        this.hostName,
        this.ipPort,
        this.modbusSlaveAddress,
        this.maxRetryCount,
        this.timeout,
        this.modbusProtocolType,
        this.udpMode,
        this.baudrate,
        this.commPortName,
        value,
        this.stopBit,
        this.mbusSlaveAddress,
        this.opcProtocolType,
        this.username,
        this.password,
        this.encryptionMode,
        this.gatewayUsername,
        this.gatewayPassword,
        this.gatewaySerenum);
  }

  /**
   * Copy the current immutable object by setting a <em>present</em> value for the optional {@link IDeviceConnectionTypeConfigInput#stopBit() stopBit} attribute.
   * @param value The value for stopBit
   * @return A modified copy or {@code this} if not changed
   */
  public final DeviceConnectionTypeConfigInput withStopBit(StopBitsEnum value) {
    StopBitsEnum newValue = Objects.requireNonNull(value, "stopBit");
    if (this.stopBit == newValue) return this;
    return new DeviceConnectionTypeConfigInput(
        this.connectionType,
        this.hostName,
        this.ipPort,
        this.modbusSlaveAddress,
        this.maxRetryCount,
        this.timeout,
        this.modbusProtocolType,
        this.udpMode,
        this.baudrate,
        this.commPortName,
        this.parity,
        newValue,
        this.mbusSlaveAddress,
        this.opcProtocolType,
        this.username,
        this.password,
        this.encryptionMode,
        this.gatewayUsername,
        this.gatewayPassword,
        this.gatewaySerenum);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link IDeviceConnectionTypeConfigInput#stopBit() stopBit} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param optional An optional value for stopBit
   * @return A modified copy or {@code this} if not changed
   */
  @SuppressWarnings("unchecked") // safe covariant cast
  public final DeviceConnectionTypeConfigInput withStopBit(Optional<? extends StopBitsEnum> optional) {
    @Nullable StopBitsEnum value = optional.orElse(null);
    if (this.stopBit == value) return this;
    return new DeviceConnectionTypeConfigInput(
        this.connectionType,
        this.hostName,
        this.ipPort,
        this.modbusSlaveAddress,
        this.maxRetryCount,
        this.timeout,
        this.modbusProtocolType,
        this.udpMode,
        this.baudrate,
        this.commPortName,
        this.parity,
        value,
        this.mbusSlaveAddress,
        this.opcProtocolType,
        this.username,
        this.password,
        this.encryptionMode,
        this.gatewayUsername,
        this.gatewayPassword,
        this.gatewaySerenum);
  }

  /**
   * Copy the current immutable object by setting a <em>present</em> value for the optional {@link IDeviceConnectionTypeConfigInput#mbusSlaveAddress() mbusSlaveAddress} attribute.
   * @param value The value for mbusSlaveAddress
   * @return A modified copy or {@code this} if not changed
   */
  public final DeviceConnectionTypeConfigInput withMbusSlaveAddress(int value) {
    @Nullable Integer newValue = value;
    if (Objects.equals(this.mbusSlaveAddress, newValue)) return this;
    return new DeviceConnectionTypeConfigInput(
        this.connectionType,
        this.hostName,
        this.ipPort,
        this.modbusSlaveAddress,
        this.maxRetryCount,
        this.timeout,
        this.modbusProtocolType,
        this.udpMode,
        this.baudrate,
        this.commPortName,
        this.parity,
        this.stopBit,
        newValue,
        this.opcProtocolType,
        this.username,
        this.password,
        this.encryptionMode,
        this.gatewayUsername,
        this.gatewayPassword,
        this.gatewaySerenum);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link IDeviceConnectionTypeConfigInput#mbusSlaveAddress() mbusSlaveAddress} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param optional An optional value for mbusSlaveAddress
   * @return A modified copy or {@code this} if not changed
   */
  public final DeviceConnectionTypeConfigInput withMbusSlaveAddress(Optional<Integer> optional) {
    @Nullable Integer value = optional.orElse(null);
    if (Objects.equals(this.mbusSlaveAddress, value)) return this;
    return new DeviceConnectionTypeConfigInput(
        this.connectionType,
        this.hostName,
        this.ipPort,
        this.modbusSlaveAddress,
        this.maxRetryCount,
        this.timeout,
        this.modbusProtocolType,
        this.udpMode,
        this.baudrate,
        this.commPortName,
        this.parity,
        this.stopBit,
        value,
        this.opcProtocolType,
        this.username,
        this.password,
        this.encryptionMode,
        this.gatewayUsername,
        this.gatewayPassword,
        this.gatewaySerenum);
  }

  /**
   * Copy the current immutable object by setting a <em>present</em> value for the optional {@link IDeviceConnectionTypeConfigInput#opcProtocolType() opcProtocolType} attribute.
   * @param value The value for opcProtocolType
   * @return A modified copy or {@code this} if not changed
   */
  public final DeviceConnectionTypeConfigInput withOpcProtocolType(OPCProtocolType value) {
    OPCProtocolType newValue = Objects.requireNonNull(value, "opcProtocolType");
    if (this.opcProtocolType == newValue) return this;
    return new DeviceConnectionTypeConfigInput(
        this.connectionType,
        this.hostName,
        this.ipPort,
        this.modbusSlaveAddress,
        this.maxRetryCount,
        this.timeout,
        this.modbusProtocolType,
        this.udpMode,
        this.baudrate,
        this.commPortName,
        this.parity,
        this.stopBit,
        this.mbusSlaveAddress,
        newValue,
        this.username,
        this.password,
        this.encryptionMode,
        this.gatewayUsername,
        this.gatewayPassword,
        this.gatewaySerenum);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link IDeviceConnectionTypeConfigInput#opcProtocolType() opcProtocolType} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param optional An optional value for opcProtocolType
   * @return A modified copy or {@code this} if not changed
   */
  @SuppressWarnings("unchecked") // safe covariant cast
  public final DeviceConnectionTypeConfigInput withOpcProtocolType(Optional<? extends OPCProtocolType> optional) {
    @Nullable OPCProtocolType value = optional.orElse(null);
    if (this.opcProtocolType == value) return this;
    return new DeviceConnectionTypeConfigInput(
        this.connectionType,
        this.hostName,
        this.ipPort,
        this.modbusSlaveAddress,
        this.maxRetryCount,
        this.timeout,
        this.modbusProtocolType,
        this.udpMode,
        this.baudrate,
        this.commPortName,
        this.parity,
        this.stopBit,
        this.mbusSlaveAddress,
        value,
        this.username,
        this.password,
        this.encryptionMode,
        this.gatewayUsername,
        this.gatewayPassword,
        this.gatewaySerenum);
  }

  /**
   * Copy the current immutable object by setting a <em>present</em> value for the optional {@link IDeviceConnectionTypeConfigInput#username() username} attribute.
   * @param value The value for username
   * @return A modified copy or {@code this} if not changed
   */
  public final DeviceConnectionTypeConfigInput withUsername(String value) {
    String newValue = Objects.requireNonNull(value, "username");
    if (Objects.equals(this.username, newValue)) return this;
    return new DeviceConnectionTypeConfigInput(
        this.connectionType,
        this.hostName,
        this.ipPort,
        this.modbusSlaveAddress,
        this.maxRetryCount,
        this.timeout,
        this.modbusProtocolType,
        this.udpMode,
        this.baudrate,
        this.commPortName,
        this.parity,
        this.stopBit,
        this.mbusSlaveAddress,
        this.opcProtocolType,
        newValue,
        this.password,
        this.encryptionMode,
        this.gatewayUsername,
        this.gatewayPassword,
        this.gatewaySerenum);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link IDeviceConnectionTypeConfigInput#username() username} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param optional An optional value for username
   * @return A modified copy or {@code this} if not changed
   */
  public final DeviceConnectionTypeConfigInput withUsername(Optional<String> optional) {
    @Nullable String value = optional.orElse(null);
    if (Objects.equals(this.username, value)) return this;
    return new DeviceConnectionTypeConfigInput(
        this.connectionType,
        this.hostName,
        this.ipPort,
        this.modbusSlaveAddress,
        this.maxRetryCount,
        this.timeout,
        this.modbusProtocolType,
        this.udpMode,
        this.baudrate,
        this.commPortName,
        this.parity,
        this.stopBit,
        this.mbusSlaveAddress,
        this.opcProtocolType,
        value,
        this.password,
        this.encryptionMode,
        this.gatewayUsername,
        this.gatewayPassword,
        this.gatewaySerenum);
  }

  /**
   * Copy the current immutable object by setting a <em>present</em> value for the optional {@link IDeviceConnectionTypeConfigInput#password() password} attribute.
   * @param value The value for password
   * @return A modified copy or {@code this} if not changed
   */
  public final DeviceConnectionTypeConfigInput withPassword(String value) {
    String newValue = Objects.requireNonNull(value, "password");
    if (Objects.equals(this.password, newValue)) return this;
    return new DeviceConnectionTypeConfigInput(
        this.connectionType,
        this.hostName,
        this.ipPort,
        this.modbusSlaveAddress,
        this.maxRetryCount,
        this.timeout,
        this.modbusProtocolType,
        this.udpMode,
        this.baudrate,
        this.commPortName,
        this.parity,
        this.stopBit,
        this.mbusSlaveAddress,
        this.opcProtocolType,
        this.username,
        newValue,
        this.encryptionMode,
        this.gatewayUsername,
        this.gatewayPassword,
        this.gatewaySerenum);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link IDeviceConnectionTypeConfigInput#password() password} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param optional An optional value for password
   * @return A modified copy or {@code this} if not changed
   */
  public final DeviceConnectionTypeConfigInput withPassword(Optional<String> optional) {
    @Nullable String value = optional.orElse(null);
    if (Objects.equals(this.password, value)) return this;
    return new DeviceConnectionTypeConfigInput(
        this.connectionType,
        this.hostName,
        this.ipPort,
        this.modbusSlaveAddress,
        this.maxRetryCount,
        this.timeout,
        this.modbusProtocolType,
        this.udpMode,
        this.baudrate,
        this.commPortName,
        this.parity,
        this.stopBit,
        this.mbusSlaveAddress,
        this.opcProtocolType,
        this.username,
        value,
        this.encryptionMode,
        this.gatewayUsername,
        this.gatewayPassword,
        this.gatewaySerenum);
  }

  /**
   * Copy the current immutable object by setting a <em>present</em> value for the optional {@link IDeviceConnectionTypeConfigInput#encryptionMode() encryptionMode} attribute.
   * @param value The value for encryptionMode
   * @return A modified copy or {@code this} if not changed
   */
  public final DeviceConnectionTypeConfigInput withEncryptionMode(EncryptionMode value) {
    EncryptionMode newValue = Objects.requireNonNull(value, "encryptionMode");
    if (this.encryptionMode == newValue) return this;
    return new DeviceConnectionTypeConfigInput(
        this.connectionType,
        this.hostName,
        this.ipPort,
        this.modbusSlaveAddress,
        this.maxRetryCount,
        this.timeout,
        this.modbusProtocolType,
        this.udpMode,
        this.baudrate,
        this.commPortName,
        this.parity,
        this.stopBit,
        this.mbusSlaveAddress,
        this.opcProtocolType,
        this.username,
        this.password,
        newValue,
        this.gatewayUsername,
        this.gatewayPassword,
        this.gatewaySerenum);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link IDeviceConnectionTypeConfigInput#encryptionMode() encryptionMode} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param optional An optional value for encryptionMode
   * @return A modified copy or {@code this} if not changed
   */
  @SuppressWarnings("unchecked") // safe covariant cast
  public final DeviceConnectionTypeConfigInput withEncryptionMode(Optional<? extends EncryptionMode> optional) {
    @Nullable EncryptionMode value = optional.orElse(null);
    if (this.encryptionMode == value) return this;
    return new DeviceConnectionTypeConfigInput(
        this.connectionType,
        this.hostName,
        this.ipPort,
        this.modbusSlaveAddress,
        this.maxRetryCount,
        this.timeout,
        this.modbusProtocolType,
        this.udpMode,
        this.baudrate,
        this.commPortName,
        this.parity,
        this.stopBit,
        this.mbusSlaveAddress,
        this.opcProtocolType,
        this.username,
        this.password,
        value,
        this.gatewayUsername,
        this.gatewayPassword,
        this.gatewaySerenum);
  }

  /**
   * Copy the current immutable object by setting a <em>present</em> value for the optional {@link IDeviceConnectionTypeConfigInput#gatewayUsername() gatewayUsername} attribute.
   * @param value The value for gatewayUsername
   * @return A modified copy or {@code this} if not changed
   */
  public final DeviceConnectionTypeConfigInput withGatewayUsername(String value) {
    String newValue = Objects.requireNonNull(value, "gatewayUsername");
    if (Objects.equals(this.gatewayUsername, newValue)) return this;
    return new DeviceConnectionTypeConfigInput(
        this.connectionType,
        this.hostName,
        this.ipPort,
        this.modbusSlaveAddress,
        this.maxRetryCount,
        this.timeout,
        this.modbusProtocolType,
        this.udpMode,
        this.baudrate,
        this.commPortName,
        this.parity,
        this.stopBit,
        this.mbusSlaveAddress,
        this.opcProtocolType,
        this.username,
        this.password,
        this.encryptionMode,
        newValue,
        this.gatewayPassword,
        this.gatewaySerenum);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link IDeviceConnectionTypeConfigInput#gatewayUsername() gatewayUsername} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param optional An optional value for gatewayUsername
   * @return A modified copy or {@code this} if not changed
   */
  public final DeviceConnectionTypeConfigInput withGatewayUsername(Optional<String> optional) {
    @Nullable String value = optional.orElse(null);
    if (Objects.equals(this.gatewayUsername, value)) return this;
    return new DeviceConnectionTypeConfigInput(
        this.connectionType,
        this.hostName,
        this.ipPort,
        this.modbusSlaveAddress,
        this.maxRetryCount,
        this.timeout,
        this.modbusProtocolType,
        this.udpMode,
        this.baudrate,
        this.commPortName,
        this.parity,
        this.stopBit,
        this.mbusSlaveAddress,
        this.opcProtocolType,
        this.username,
        this.password,
        this.encryptionMode,
        value,
        this.gatewayPassword,
        this.gatewaySerenum);
  }

  /**
   * Copy the current immutable object by setting a <em>present</em> value for the optional {@link IDeviceConnectionTypeConfigInput#gatewayPassword() gatewayPassword} attribute.
   * @param value The value for gatewayPassword
   * @return A modified copy or {@code this} if not changed
   */
  public final DeviceConnectionTypeConfigInput withGatewayPassword(String value) {
    String newValue = Objects.requireNonNull(value, "gatewayPassword");
    if (Objects.equals(this.gatewayPassword, newValue)) return this;
    return new DeviceConnectionTypeConfigInput(
        this.connectionType,
        this.hostName,
        this.ipPort,
        this.modbusSlaveAddress,
        this.maxRetryCount,
        this.timeout,
        this.modbusProtocolType,
        this.udpMode,
        this.baudrate,
        this.commPortName,
        this.parity,
        this.stopBit,
        this.mbusSlaveAddress,
        this.opcProtocolType,
        this.username,
        this.password,
        this.encryptionMode,
        this.gatewayUsername,
        newValue,
        this.gatewaySerenum);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link IDeviceConnectionTypeConfigInput#gatewayPassword() gatewayPassword} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param optional An optional value for gatewayPassword
   * @return A modified copy or {@code this} if not changed
   */
  public final DeviceConnectionTypeConfigInput withGatewayPassword(Optional<String> optional) {
    @Nullable String value = optional.orElse(null);
    if (Objects.equals(this.gatewayPassword, value)) return this;
    return new DeviceConnectionTypeConfigInput(
        this.connectionType,
        this.hostName,
        this.ipPort,
        this.modbusSlaveAddress,
        this.maxRetryCount,
        this.timeout,
        this.modbusProtocolType,
        this.udpMode,
        this.baudrate,
        this.commPortName,
        this.parity,
        this.stopBit,
        this.mbusSlaveAddress,
        this.opcProtocolType,
        this.username,
        this.password,
        this.encryptionMode,
        this.gatewayUsername,
        value,
        this.gatewaySerenum);
  }

  /**
   * Copy the current immutable object by setting a <em>present</em> value for the optional {@link IDeviceConnectionTypeConfigInput#gatewaySerenum() gatewaySerenum} attribute.
   * @param value The value for gatewaySerenum
   * @return A modified copy or {@code this} if not changed
   */
  public final DeviceConnectionTypeConfigInput withGatewaySerenum(String value) {
    String newValue = Objects.requireNonNull(value, "gatewaySerenum");
    if (Objects.equals(this.gatewaySerenum, newValue)) return this;
    return new DeviceConnectionTypeConfigInput(
        this.connectionType,
        this.hostName,
        this.ipPort,
        this.modbusSlaveAddress,
        this.maxRetryCount,
        this.timeout,
        this.modbusProtocolType,
        this.udpMode,
        this.baudrate,
        this.commPortName,
        this.parity,
        this.stopBit,
        this.mbusSlaveAddress,
        this.opcProtocolType,
        this.username,
        this.password,
        this.encryptionMode,
        this.gatewayUsername,
        this.gatewayPassword,
        newValue);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link IDeviceConnectionTypeConfigInput#gatewaySerenum() gatewaySerenum} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param optional An optional value for gatewaySerenum
   * @return A modified copy or {@code this} if not changed
   */
  public final DeviceConnectionTypeConfigInput withGatewaySerenum(Optional<String> optional) {
    @Nullable String value = optional.orElse(null);
    if (Objects.equals(this.gatewaySerenum, value)) return this;
    return new DeviceConnectionTypeConfigInput(
        this.connectionType,
        this.hostName,
        this.ipPort,
        this.modbusSlaveAddress,
        this.maxRetryCount,
        this.timeout,
        this.modbusProtocolType,
        this.udpMode,
        this.baudrate,
        this.commPortName,
        this.parity,
        this.stopBit,
        this.mbusSlaveAddress,
        this.opcProtocolType,
        this.username,
        this.password,
        this.encryptionMode,
        this.gatewayUsername,
        this.gatewayPassword,
        value);
  }

  /**
   * This instance is equal to all instances of {@code DeviceConnectionTypeConfigInput} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof DeviceConnectionTypeConfigInput
        && equalsByValue((DeviceConnectionTypeConfigInput) another);
  }

  private boolean equalsByValue(DeviceConnectionTypeConfigInput another) {
    return connectionType.equals(another.connectionType)
        && Objects.equals(hostName, another.hostName)
        && Objects.equals(ipPort, another.ipPort)
        && Objects.equals(modbusSlaveAddress, another.modbusSlaveAddress)
        && Objects.equals(maxRetryCount, another.maxRetryCount)
        && Objects.equals(timeout, another.timeout)
        && Objects.equals(modbusProtocolType, another.modbusProtocolType)
        && Objects.equals(udpMode, another.udpMode)
        && Objects.equals(baudrate, another.baudrate)
        && Objects.equals(commPortName, another.commPortName)
        && Objects.equals(parity, another.parity)
        && Objects.equals(stopBit, another.stopBit)
        && Objects.equals(mbusSlaveAddress, another.mbusSlaveAddress)
        && Objects.equals(opcProtocolType, another.opcProtocolType)
        && Objects.equals(username, another.username)
        && Objects.equals(password, another.password)
        && Objects.equals(encryptionMode, another.encryptionMode)
        && Objects.equals(gatewayUsername, another.gatewayUsername)
        && Objects.equals(gatewayPassword, another.gatewayPassword)
        && Objects.equals(gatewaySerenum, another.gatewaySerenum);
  }

  /**
   * Computes a hash code from attributes: {@code connectionType}, {@code hostName}, {@code ipPort}, {@code modbusSlaveAddress}, {@code maxRetryCount}, {@code timeout}, {@code modbusProtocolType}, {@code udpMode}, {@code baudrate}, {@code commPortName}, {@code parity}, {@code stopBit}, {@code mbusSlaveAddress}, {@code opcProtocolType}, {@code username}, {@code password}, {@code encryptionMode}, {@code gatewayUsername}, {@code gatewayPassword}, {@code gatewaySerenum}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    @Var int h = 5381;
    h += (h << 5) + connectionType.hashCode();
    h += (h << 5) + Objects.hashCode(hostName);
    h += (h << 5) + Objects.hashCode(ipPort);
    h += (h << 5) + Objects.hashCode(modbusSlaveAddress);
    h += (h << 5) + Objects.hashCode(maxRetryCount);
    h += (h << 5) + Objects.hashCode(timeout);
    h += (h << 5) + Objects.hashCode(modbusProtocolType);
    h += (h << 5) + Objects.hashCode(udpMode);
    h += (h << 5) + Objects.hashCode(baudrate);
    h += (h << 5) + Objects.hashCode(commPortName);
    h += (h << 5) + Objects.hashCode(parity);
    h += (h << 5) + Objects.hashCode(stopBit);
    h += (h << 5) + Objects.hashCode(mbusSlaveAddress);
    h += (h << 5) + Objects.hashCode(opcProtocolType);
    h += (h << 5) + Objects.hashCode(username);
    h += (h << 5) + Objects.hashCode(password);
    h += (h << 5) + Objects.hashCode(encryptionMode);
    h += (h << 5) + Objects.hashCode(gatewayUsername);
    h += (h << 5) + Objects.hashCode(gatewayPassword);
    h += (h << 5) + Objects.hashCode(gatewaySerenum);
    return h;
  }

  /**
   * Prints the immutable value {@code DeviceConnectionTypeConfigInput} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("DeviceConnectionTypeConfigInput{");
    builder.append("connectionType=").append(connectionType);
    if (hostName != null) {
      builder.append(", ");
      builder.append("hostName=").append(hostName);
    }
    if (ipPort != null) {
      builder.append(", ");
      builder.append("ipPort=").append(ipPort);
    }
    if (modbusSlaveAddress != null) {
      builder.append(", ");
      builder.append("modbusSlaveAddress=").append(modbusSlaveAddress);
    }
    if (maxRetryCount != null) {
      builder.append(", ");
      builder.append("maxRetryCount=").append(maxRetryCount);
    }
    if (timeout != null) {
      builder.append(", ");
      builder.append("timeout=").append(timeout);
    }
    if (modbusProtocolType != null) {
      builder.append(", ");
      builder.append("modbusProtocolType=").append(modbusProtocolType);
    }
    if (udpMode != null) {
      builder.append(", ");
      builder.append("udpMode=").append(udpMode);
    }
    if (baudrate != null) {
      builder.append(", ");
      builder.append("baudrate=").append(baudrate);
    }
    if (commPortName != null) {
      builder.append(", ");
      builder.append("commPortName=").append(commPortName);
    }
    if (parity != null) {
      builder.append(", ");
      builder.append("parity=").append(parity);
    }
    if (stopBit != null) {
      builder.append(", ");
      builder.append("stopBit=").append(stopBit);
    }
    if (mbusSlaveAddress != null) {
      builder.append(", ");
      builder.append("mbusSlaveAddress=").append(mbusSlaveAddress);
    }
    if (opcProtocolType != null) {
      builder.append(", ");
      builder.append("opcProtocolType=").append(opcProtocolType);
    }
    if (username != null) {
      builder.append(", ");
      builder.append("username=").append(username);
    }
    if (password != null) {
      builder.append(", ");
      builder.append("password=").append(password);
    }
    if (encryptionMode != null) {
      builder.append(", ");
      builder.append("encryptionMode=").append(encryptionMode);
    }
    if (gatewayUsername != null) {
      builder.append(", ");
      builder.append("gatewayUsername=").append(gatewayUsername);
    }
    if (gatewayPassword != null) {
      builder.append(", ");
      builder.append("gatewayPassword=").append(gatewayPassword);
    }
    if (gatewaySerenum != null) {
      builder.append(", ");
      builder.append("gatewaySerenum=").append(gatewaySerenum);
    }
    return builder.append("}").toString();
  }

  /**
   * Creates an immutable copy of a {@link IDeviceConnectionTypeConfigInput} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable DeviceConnectionTypeConfigInput instance
   */
  public static DeviceConnectionTypeConfigInput copyOf(IDeviceConnectionTypeConfigInput instance) {
    if (instance instanceof DeviceConnectionTypeConfigInput) {
      return (DeviceConnectionTypeConfigInput) instance;
    }
    return DeviceConnectionTypeConfigInput.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link DeviceConnectionTypeConfigInput DeviceConnectionTypeConfigInput}.
   * <pre>
   * DeviceConnectionTypeConfigInput.builder()
   *    .connectionType(de.telranix.pasw.device.core.connection.api.connectiontype.ConnectionTypes) // required {@link IDeviceConnectionTypeConfigInput#connectionType() connectionType}
   *    .hostName(Optional&lt;String&gt;) // optional {@link IDeviceConnectionTypeConfigInput#hostName() hostName}
   *    .ipPort(Optional&lt;Integer&gt;) // optional {@link IDeviceConnectionTypeConfigInput#ipPort() ipPort}
   *    .modbusSlaveAddress(Optional&lt;Integer&gt;) // optional {@link IDeviceConnectionTypeConfigInput#modbusSlaveAddress() modbusSlaveAddress}
   *    .maxRetryCount(Optional&lt;Integer&gt;) // optional {@link IDeviceConnectionTypeConfigInput#maxRetryCount() maxRetryCount}
   *    .timeout(Optional&lt;Integer&gt;) // optional {@link IDeviceConnectionTypeConfigInput#timeout() timeout}
   *    .modbusProtocolType(Optional&lt;de.telranix.pasw.device.core.connection.api.connectiontype.modbusethernet.ModbusProtocolType&gt;) // optional {@link IDeviceConnectionTypeConfigInput#modbusProtocolType() modbusProtocolType}
   *    .udpMode(Optional&lt;Boolean&gt;) // optional {@link IDeviceConnectionTypeConfigInput#udpMode() udpMode}
   *    .baudrate(Optional&lt;Integer&gt;) // optional {@link IDeviceConnectionTypeConfigInput#baudrate() baudrate}
   *    .commPortName(Optional&lt;String&gt;) // optional {@link IDeviceConnectionTypeConfigInput#commPortName() commPortName}
   *    .parity(Optional&lt;de.telranix.pasw.device.core.connection.api.connectiontype.serial.ParityEnum&gt;) // optional {@link IDeviceConnectionTypeConfigInput#parity() parity}
   *    .stopBit(Optional&lt;de.telranix.pasw.device.core.connection.api.connectiontype.serial.StopBitsEnum&gt;) // optional {@link IDeviceConnectionTypeConfigInput#stopBit() stopBit}
   *    .mbusSlaveAddress(Optional&lt;Integer&gt;) // optional {@link IDeviceConnectionTypeConfigInput#mbusSlaveAddress() mbusSlaveAddress}
   *    .opcProtocolType(Optional&lt;de.telranix.pasw.device.core.connection.api.connectiontype.opcua.OPCProtocolType&gt;) // optional {@link IDeviceConnectionTypeConfigInput#opcProtocolType() opcProtocolType}
   *    .username(Optional&lt;String&gt;) // optional {@link IDeviceConnectionTypeConfigInput#username() username}
   *    .password(Optional&lt;String&gt;) // optional {@link IDeviceConnectionTypeConfigInput#password() password}
   *    .encryptionMode(Optional&lt;de.telranix.pasw.device.core.connection.api.connectiontype.subinterfaces.EncryptionMode&gt;) // optional {@link IDeviceConnectionTypeConfigInput#encryptionMode() encryptionMode}
   *    .gatewayUsername(Optional&lt;String&gt;) // optional {@link IDeviceConnectionTypeConfigInput#gatewayUsername() gatewayUsername}
   *    .gatewayPassword(Optional&lt;String&gt;) // optional {@link IDeviceConnectionTypeConfigInput#gatewayPassword() gatewayPassword}
   *    .gatewaySerenum(Optional&lt;String&gt;) // optional {@link IDeviceConnectionTypeConfigInput#gatewaySerenum() gatewaySerenum}
   *    .build();
   * </pre>
   * @return A new DeviceConnectionTypeConfigInput builder
   */
  public static DeviceConnectionTypeConfigInput.Builder builder() {
    return new DeviceConnectionTypeConfigInput.Builder();
  }

  /**
   * Builds instances of type {@link DeviceConnectionTypeConfigInput DeviceConnectionTypeConfigInput}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "IDeviceConnectionTypeConfigInput", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_CONNECTION_TYPE = 0x1L;
    private long initBits = 0x1L;

    private @Nullable ConnectionTypes connectionType;
    private @Nullable String hostName;
    private @Nullable Integer ipPort;
    private @Nullable Integer modbusSlaveAddress;
    private @Nullable Integer maxRetryCount;
    private @Nullable Integer timeout;
    private @Nullable ModbusProtocolType modbusProtocolType;
    private @Nullable Boolean udpMode;
    private @Nullable Integer baudrate;
    private @Nullable String commPortName;
    private @Nullable ParityEnum parity;
    private @Nullable StopBitsEnum stopBit;
    private @Nullable Integer mbusSlaveAddress;
    private @Nullable OPCProtocolType opcProtocolType;
    private @Nullable String username;
    private @Nullable String password;
    private @Nullable EncryptionMode encryptionMode;
    private @Nullable String gatewayUsername;
    private @Nullable String gatewayPassword;
    private @Nullable String gatewaySerenum;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code IDeviceConnectionTypeConfigInput} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(IDeviceConnectionTypeConfigInput instance) {
      Objects.requireNonNull(instance, "instance");
      this.connectionType(instance.connectionType());
      Optional<String> hostNameOptional = instance.hostName();
      if (hostNameOptional.isPresent()) {
        hostName(hostNameOptional);
      }
      Optional<Integer> ipPortOptional = instance.ipPort();
      if (ipPortOptional.isPresent()) {
        ipPort(ipPortOptional);
      }
      Optional<Integer> modbusSlaveAddressOptional = instance.modbusSlaveAddress();
      if (modbusSlaveAddressOptional.isPresent()) {
        modbusSlaveAddress(modbusSlaveAddressOptional);
      }
      Optional<Integer> maxRetryCountOptional = instance.maxRetryCount();
      if (maxRetryCountOptional.isPresent()) {
        maxRetryCount(maxRetryCountOptional);
      }
      Optional<Integer> timeoutOptional = instance.timeout();
      if (timeoutOptional.isPresent()) {
        timeout(timeoutOptional);
      }
      Optional<ModbusProtocolType> modbusProtocolTypeOptional = instance.modbusProtocolType();
      if (modbusProtocolTypeOptional.isPresent()) {
        modbusProtocolType(modbusProtocolTypeOptional);
      }
      Optional<Boolean> udpModeOptional = instance.udpMode();
      if (udpModeOptional.isPresent()) {
        udpMode(udpModeOptional);
      }
      Optional<Integer> baudrateOptional = instance.baudrate();
      if (baudrateOptional.isPresent()) {
        baudrate(baudrateOptional);
      }
      Optional<String> commPortNameOptional = instance.commPortName();
      if (commPortNameOptional.isPresent()) {
        commPortName(commPortNameOptional);
      }
      Optional<ParityEnum> parityOptional = instance.parity();
      if (parityOptional.isPresent()) {
        parity(parityOptional);
      }
      Optional<StopBitsEnum> stopBitOptional = instance.stopBit();
      if (stopBitOptional.isPresent()) {
        stopBit(stopBitOptional);
      }
      Optional<Integer> mbusSlaveAddressOptional = instance.mbusSlaveAddress();
      if (mbusSlaveAddressOptional.isPresent()) {
        mbusSlaveAddress(mbusSlaveAddressOptional);
      }
      Optional<OPCProtocolType> opcProtocolTypeOptional = instance.opcProtocolType();
      if (opcProtocolTypeOptional.isPresent()) {
        opcProtocolType(opcProtocolTypeOptional);
      }
      Optional<String> usernameOptional = instance.username();
      if (usernameOptional.isPresent()) {
        username(usernameOptional);
      }
      Optional<String> passwordOptional = instance.password();
      if (passwordOptional.isPresent()) {
        password(passwordOptional);
      }
      Optional<EncryptionMode> encryptionModeOptional = instance.encryptionMode();
      if (encryptionModeOptional.isPresent()) {
        encryptionMode(encryptionModeOptional);
      }
      Optional<String> gatewayUsernameOptional = instance.gatewayUsername();
      if (gatewayUsernameOptional.isPresent()) {
        gatewayUsername(gatewayUsernameOptional);
      }
      Optional<String> gatewayPasswordOptional = instance.gatewayPassword();
      if (gatewayPasswordOptional.isPresent()) {
        gatewayPassword(gatewayPasswordOptional);
      }
      Optional<String> gatewaySerenumOptional = instance.gatewaySerenum();
      if (gatewaySerenumOptional.isPresent()) {
        gatewaySerenum(gatewaySerenumOptional);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link IDeviceConnectionTypeConfigInput#connectionType() connectionType} attribute.
     * @param connectionType The value for connectionType 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder connectionType(ConnectionTypes connectionType) {
      this.connectionType = Objects.requireNonNull(connectionType, "connectionType");
      initBits &= ~INIT_BIT_CONNECTION_TYPE;
      return this;
    }

    /**
     * Initializes the optional value {@link IDeviceConnectionTypeConfigInput#hostName() hostName} to hostName.
     * @param hostName The value for hostName
     * @return {@code this} builder for chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder hostName(String hostName) {
      this.hostName = Objects.requireNonNull(hostName, "hostName");
      return this;
    }

    /**
     * Initializes the optional value {@link IDeviceConnectionTypeConfigInput#hostName() hostName} to hostName.
     * @param hostName The value for hostName
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder hostName(Optional<String> hostName) {
      this.hostName = hostName.orElse(null);
      return this;
    }

    /**
     * Initializes the optional value {@link IDeviceConnectionTypeConfigInput#ipPort() ipPort} to ipPort.
     * @param ipPort The value for ipPort
     * @return {@code this} builder for chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder ipPort(int ipPort) {
      this.ipPort = ipPort;
      return this;
    }

    /**
     * Initializes the optional value {@link IDeviceConnectionTypeConfigInput#ipPort() ipPort} to ipPort.
     * @param ipPort The value for ipPort
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder ipPort(Optional<Integer> ipPort) {
      this.ipPort = ipPort.orElse(null);
      return this;
    }

    /**
     * Initializes the optional value {@link IDeviceConnectionTypeConfigInput#modbusSlaveAddress() modbusSlaveAddress} to modbusSlaveAddress.
     * @param modbusSlaveAddress The value for modbusSlaveAddress
     * @return {@code this} builder for chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder modbusSlaveAddress(int modbusSlaveAddress) {
      this.modbusSlaveAddress = modbusSlaveAddress;
      return this;
    }

    /**
     * Initializes the optional value {@link IDeviceConnectionTypeConfigInput#modbusSlaveAddress() modbusSlaveAddress} to modbusSlaveAddress.
     * @param modbusSlaveAddress The value for modbusSlaveAddress
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder modbusSlaveAddress(Optional<Integer> modbusSlaveAddress) {
      this.modbusSlaveAddress = modbusSlaveAddress.orElse(null);
      return this;
    }

    /**
     * Initializes the optional value {@link IDeviceConnectionTypeConfigInput#maxRetryCount() maxRetryCount} to maxRetryCount.
     * @param maxRetryCount The value for maxRetryCount
     * @return {@code this} builder for chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder maxRetryCount(int maxRetryCount) {
      this.maxRetryCount = maxRetryCount;
      return this;
    }

    /**
     * Initializes the optional value {@link IDeviceConnectionTypeConfigInput#maxRetryCount() maxRetryCount} to maxRetryCount.
     * @param maxRetryCount The value for maxRetryCount
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder maxRetryCount(Optional<Integer> maxRetryCount) {
      this.maxRetryCount = maxRetryCount.orElse(null);
      return this;
    }

    /**
     * Initializes the optional value {@link IDeviceConnectionTypeConfigInput#timeout() timeout} to timeout.
     * @param timeout The value for timeout
     * @return {@code this} builder for chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder timeout(int timeout) {
      this.timeout = timeout;
      return this;
    }

    /**
     * Initializes the optional value {@link IDeviceConnectionTypeConfigInput#timeout() timeout} to timeout.
     * @param timeout The value for timeout
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder timeout(Optional<Integer> timeout) {
      this.timeout = timeout.orElse(null);
      return this;
    }

    /**
     * Initializes the optional value {@link IDeviceConnectionTypeConfigInput#modbusProtocolType() modbusProtocolType} to modbusProtocolType.
     * @param modbusProtocolType The value for modbusProtocolType
     * @return {@code this} builder for chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder modbusProtocolType(ModbusProtocolType modbusProtocolType) {
      this.modbusProtocolType = Objects.requireNonNull(modbusProtocolType, "modbusProtocolType");
      return this;
    }

    /**
     * Initializes the optional value {@link IDeviceConnectionTypeConfigInput#modbusProtocolType() modbusProtocolType} to modbusProtocolType.
     * @param modbusProtocolType The value for modbusProtocolType
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder modbusProtocolType(Optional<? extends ModbusProtocolType> modbusProtocolType) {
      this.modbusProtocolType = modbusProtocolType.orElse(null);
      return this;
    }

    /**
     * Initializes the optional value {@link IDeviceConnectionTypeConfigInput#udpMode() udpMode} to udpMode.
     * @param udpMode The value for udpMode
     * @return {@code this} builder for chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder udpMode(boolean udpMode) {
      this.udpMode = udpMode;
      return this;
    }

    /**
     * Initializes the optional value {@link IDeviceConnectionTypeConfigInput#udpMode() udpMode} to udpMode.
     * @param udpMode The value for udpMode
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder udpMode(Optional<Boolean> udpMode) {
      this.udpMode = udpMode.orElse(null);
      return this;
    }

    /**
     * Initializes the optional value {@link IDeviceConnectionTypeConfigInput#baudrate() baudrate} to baudrate.
     * @param baudrate The value for baudrate
     * @return {@code this} builder for chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder baudrate(int baudrate) {
      this.baudrate = baudrate;
      return this;
    }

    /**
     * Initializes the optional value {@link IDeviceConnectionTypeConfigInput#baudrate() baudrate} to baudrate.
     * @param baudrate The value for baudrate
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder baudrate(Optional<Integer> baudrate) {
      this.baudrate = baudrate.orElse(null);
      return this;
    }

    /**
     * Initializes the optional value {@link IDeviceConnectionTypeConfigInput#commPortName() commPortName} to commPortName.
     * @param commPortName The value for commPortName
     * @return {@code this} builder for chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder commPortName(String commPortName) {
      this.commPortName = Objects.requireNonNull(commPortName, "commPortName");
      return this;
    }

    /**
     * Initializes the optional value {@link IDeviceConnectionTypeConfigInput#commPortName() commPortName} to commPortName.
     * @param commPortName The value for commPortName
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder commPortName(Optional<String> commPortName) {
      this.commPortName = commPortName.orElse(null);
      return this;
    }

    /**
     * Initializes the optional value {@link IDeviceConnectionTypeConfigInput#parity() parity} to parity.
     * @param parity The value for parity
     * @return {@code this} builder for chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder parity(ParityEnum parity) {
      this.parity = Objects.requireNonNull(parity, "parity");
      return this;
    }

    /**
     * Initializes the optional value {@link IDeviceConnectionTypeConfigInput#parity() parity} to parity.
     * @param parity The value for parity
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder parity(Optional<? extends ParityEnum> parity) {
      this.parity = parity.orElse(null);
      return this;
    }

    /**
     * Initializes the optional value {@link IDeviceConnectionTypeConfigInput#stopBit() stopBit} to stopBit.
     * @param stopBit The value for stopBit
     * @return {@code this} builder for chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder stopBit(StopBitsEnum stopBit) {
      this.stopBit = Objects.requireNonNull(stopBit, "stopBit");
      return this;
    }

    /**
     * Initializes the optional value {@link IDeviceConnectionTypeConfigInput#stopBit() stopBit} to stopBit.
     * @param stopBit The value for stopBit
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder stopBit(Optional<? extends StopBitsEnum> stopBit) {
      this.stopBit = stopBit.orElse(null);
      return this;
    }

    /**
     * Initializes the optional value {@link IDeviceConnectionTypeConfigInput#mbusSlaveAddress() mbusSlaveAddress} to mbusSlaveAddress.
     * @param mbusSlaveAddress The value for mbusSlaveAddress
     * @return {@code this} builder for chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder mbusSlaveAddress(int mbusSlaveAddress) {
      this.mbusSlaveAddress = mbusSlaveAddress;
      return this;
    }

    /**
     * Initializes the optional value {@link IDeviceConnectionTypeConfigInput#mbusSlaveAddress() mbusSlaveAddress} to mbusSlaveAddress.
     * @param mbusSlaveAddress The value for mbusSlaveAddress
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder mbusSlaveAddress(Optional<Integer> mbusSlaveAddress) {
      this.mbusSlaveAddress = mbusSlaveAddress.orElse(null);
      return this;
    }

    /**
     * Initializes the optional value {@link IDeviceConnectionTypeConfigInput#opcProtocolType() opcProtocolType} to opcProtocolType.
     * @param opcProtocolType The value for opcProtocolType
     * @return {@code this} builder for chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder opcProtocolType(OPCProtocolType opcProtocolType) {
      this.opcProtocolType = Objects.requireNonNull(opcProtocolType, "opcProtocolType");
      return this;
    }

    /**
     * Initializes the optional value {@link IDeviceConnectionTypeConfigInput#opcProtocolType() opcProtocolType} to opcProtocolType.
     * @param opcProtocolType The value for opcProtocolType
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder opcProtocolType(Optional<? extends OPCProtocolType> opcProtocolType) {
      this.opcProtocolType = opcProtocolType.orElse(null);
      return this;
    }

    /**
     * Initializes the optional value {@link IDeviceConnectionTypeConfigInput#username() username} to username.
     * @param username The value for username
     * @return {@code this} builder for chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder username(String username) {
      this.username = Objects.requireNonNull(username, "username");
      return this;
    }

    /**
     * Initializes the optional value {@link IDeviceConnectionTypeConfigInput#username() username} to username.
     * @param username The value for username
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder username(Optional<String> username) {
      this.username = username.orElse(null);
      return this;
    }

    /**
     * Initializes the optional value {@link IDeviceConnectionTypeConfigInput#password() password} to password.
     * @param password The value for password
     * @return {@code this} builder for chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder password(String password) {
      this.password = Objects.requireNonNull(password, "password");
      return this;
    }

    /**
     * Initializes the optional value {@link IDeviceConnectionTypeConfigInput#password() password} to password.
     * @param password The value for password
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder password(Optional<String> password) {
      this.password = password.orElse(null);
      return this;
    }

    /**
     * Initializes the optional value {@link IDeviceConnectionTypeConfigInput#encryptionMode() encryptionMode} to encryptionMode.
     * @param encryptionMode The value for encryptionMode
     * @return {@code this} builder for chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder encryptionMode(EncryptionMode encryptionMode) {
      this.encryptionMode = Objects.requireNonNull(encryptionMode, "encryptionMode");
      return this;
    }

    /**
     * Initializes the optional value {@link IDeviceConnectionTypeConfigInput#encryptionMode() encryptionMode} to encryptionMode.
     * @param encryptionMode The value for encryptionMode
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder encryptionMode(Optional<? extends EncryptionMode> encryptionMode) {
      this.encryptionMode = encryptionMode.orElse(null);
      return this;
    }

    /**
     * Initializes the optional value {@link IDeviceConnectionTypeConfigInput#gatewayUsername() gatewayUsername} to gatewayUsername.
     * @param gatewayUsername The value for gatewayUsername
     * @return {@code this} builder for chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder gatewayUsername(String gatewayUsername) {
      this.gatewayUsername = Objects.requireNonNull(gatewayUsername, "gatewayUsername");
      return this;
    }

    /**
     * Initializes the optional value {@link IDeviceConnectionTypeConfigInput#gatewayUsername() gatewayUsername} to gatewayUsername.
     * @param gatewayUsername The value for gatewayUsername
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder gatewayUsername(Optional<String> gatewayUsername) {
      this.gatewayUsername = gatewayUsername.orElse(null);
      return this;
    }

    /**
     * Initializes the optional value {@link IDeviceConnectionTypeConfigInput#gatewayPassword() gatewayPassword} to gatewayPassword.
     * @param gatewayPassword The value for gatewayPassword
     * @return {@code this} builder for chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder gatewayPassword(String gatewayPassword) {
      this.gatewayPassword = Objects.requireNonNull(gatewayPassword, "gatewayPassword");
      return this;
    }

    /**
     * Initializes the optional value {@link IDeviceConnectionTypeConfigInput#gatewayPassword() gatewayPassword} to gatewayPassword.
     * @param gatewayPassword The value for gatewayPassword
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder gatewayPassword(Optional<String> gatewayPassword) {
      this.gatewayPassword = gatewayPassword.orElse(null);
      return this;
    }

    /**
     * Initializes the optional value {@link IDeviceConnectionTypeConfigInput#gatewaySerenum() gatewaySerenum} to gatewaySerenum.
     * @param gatewaySerenum The value for gatewaySerenum
     * @return {@code this} builder for chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder gatewaySerenum(String gatewaySerenum) {
      this.gatewaySerenum = Objects.requireNonNull(gatewaySerenum, "gatewaySerenum");
      return this;
    }

    /**
     * Initializes the optional value {@link IDeviceConnectionTypeConfigInput#gatewaySerenum() gatewaySerenum} to gatewaySerenum.
     * @param gatewaySerenum The value for gatewaySerenum
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder gatewaySerenum(Optional<String> gatewaySerenum) {
      this.gatewaySerenum = gatewaySerenum.orElse(null);
      return this;
    }

    /**
     * Builds a new {@link DeviceConnectionTypeConfigInput DeviceConnectionTypeConfigInput}.
     * @return An immutable instance of DeviceConnectionTypeConfigInput
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public DeviceConnectionTypeConfigInput build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new DeviceConnectionTypeConfigInput(
          connectionType,
          hostName,
          ipPort,
          modbusSlaveAddress,
          maxRetryCount,
          timeout,
          modbusProtocolType,
          udpMode,
          baudrate,
          commPortName,
          parity,
          stopBit,
          mbusSlaveAddress,
          opcProtocolType,
          username,
          password,
          encryptionMode,
          gatewayUsername,
          gatewayPassword,
          gatewaySerenum);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_CONNECTION_TYPE) != 0) attributes.add("connectionType");
      return "Cannot build DeviceConnectionTypeConfigInput, some of required attributes are not set " + attributes;
    }
  }
}
