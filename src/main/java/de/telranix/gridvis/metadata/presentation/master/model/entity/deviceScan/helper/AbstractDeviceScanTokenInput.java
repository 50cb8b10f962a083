package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceScan.helper;

import java.util.Optional;

/**
 * Inputs that name an existing scan by its token. An empty offset is read as 0.
 */
public abstract class AbstractDeviceScanTokenInput {

	/**
	 * The token received at StartDeviceScan
	 */
	public String scanToken;

	/**
	 * Return only devices starting from offset; is 0 by default
	 */
	public Optional<Integer> offset = Optional.empty();

	public void setScanToken(final String scanToken) {
		this.scanToken = scanToken;
	}

	public void setOffset(final Optional<Integer> offset) {
		this.offset = offset;
	}
}
