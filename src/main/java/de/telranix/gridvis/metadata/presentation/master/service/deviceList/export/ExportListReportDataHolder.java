/*
 * Mutable result for one exported cell, filled in two stages: a collect method sets value and the
 * times, then scaleValue sets resultValue and resultUnit. Fields stay null until their stage runs.
 */
package de.telranix.gridvis.metadata.presentation.master.service.deviceList.export;

public class ExportListReportDataHolder {

    private Double value; //Holding the raw value
    private String resultStartTime; //StartTime of result
    private String resultEndTime;//EndTime of result
    private String resultValue;//Scaled and formatted value
    private String resultUnit;//Unit of the measurement

    public ExportListReportDataHolder() {
    }


    public Double value() {
        return value;
    }
    /**
     * scaleValue also calls this with the scaled number, so after scaling value() no longer holds
     * the raw reading.
     */
    public void setValue(Double value) {
        this.value = value;
    }
    public String resultStartTime() {
        return resultStartTime;
    }
    public void setResultStartTime(String resultStartTime) {
        this.resultStartTime = resultStartTime;
    }
    public String resultEndTime() {
        return resultEndTime;
    }
    public void setResultEndTime(String resultEndTime) {
        this.resultEndTime = resultEndTime;
    }
    public String resultValue() {
        return resultValue;
    }
    public void setResultValue(String resultValue) {
        this.resultValue = resultValue;
    }
    public String resultUnit() {
        return resultUnit;
    }
    public void setResultUnit(String resultUnit) {
        this.resultUnit = resultUnit;
    }


}
