/*
 * Holds one weather record as 23 String fields, each with a getter and a setter and no logic.
 * Temperatures, coordinates, scores and codes are all kept as text, so every comparison or
 * calculation needs parsing by the caller, along with handling for null or malformed values.
 */
package com.nortazo.happybuilding.model.home;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so adding, removing or retyping a field changes the computed
 * id, and instances serialized before such a change fail to deserialize afterwards.
 */
public class HomeWeatherBean implements Serializable{


    /**
     * Wind and weather values come in day/night pairs, each with a separate Code field; setting
     * one member of a pair leaves its partner untouched, and no setter keeps them consistent.
     */
    private String nightWindPowerCode;
    private String week;
    private String dayWindDirection;
    private String nightWindDirection;
    private String nightWindDirCode;
    /**
     * Longitude as text; lat is a separate field set on its own, so a record may hold one
     * coordinate without the other.
     */
    private String lon;
    /**
     * Temperatures are strings, so compareTo orders them as text: "9".compareTo("10") is positive,
     * putting 9 after 10; parse them first to compare numerically.
     */
    private String nightTemp;
    private String dayWindPower;
    private String nightWeatherDes;
    /**
     * Stored as text like the other numeric-looking fields, and null when never set.
     */
    private String score;
    private String pa;
    private String dayWeatherCode;
    private String dayTemp;
    private String dayWeatherDes;
    private String waterTemp;
    private String dayWindPowerCode;
    private String name;
    private String dayWindDirCode;
    private String nightWeatherCode;
    private String nightWindPower;
    /**
     * Kept exactly as set; no time parsing or format check happens here.
     */
    private String time;
    private String id;
    private String lat;

    public String getNightWindPowerCode() {
        return nightWindPowerCode;
    }

    public void setNightWindPowerCode(String nightWindPowerCode) {
        this.nightWindPowerCode = nightWindPowerCode;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public String getDayWindDirection() {
        return dayWindDirection;
    }

    public void setDayWindDirection(String dayWindDirection) {
        this.dayWindDirection = dayWindDirection;
    }

    public String getNightWindDirection() {
        return nightWindDirection;
    }

    public void setNightWindDirection(String nightWindDirection) {
        this.nightWindDirection = nightWindDirection;
    }

    public String getNightWindDirCode() {
        return nightWindDirCode;
    }

    public void setNightWindDirCode(String nightWindDirCode) {
        this.nightWindDirCode = nightWindDirCode;
    }

    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public String getNightTemp() {
        return nightTemp;
    }

    public void setNightTemp(String nightTemp) {
        this.nightTemp = nightTemp;
    }

    public String getDayWindPower() {
        return dayWindPower;
    }

    public void setDayWindPower(String dayWindPower) {
        this.dayWindPower = dayWindPower;
    }

    public String getNightWeatherDes() {
        return nightWeatherDes;
    }

    public void setNightWeatherDes(String nightWeatherDes) {
        this.nightWeatherDes = nightWeatherDes;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getPa() {
        return pa;
    }

    public void setPa(String pa) {
        this.pa = pa;
    }

    public String getDayWeatherCode() {
        return dayWeatherCode;
    }

    public void setDayWeatherCode(String dayWeatherCode) {
        this.dayWeatherCode = dayWeatherCode;
    }

    public String getDayTemp() {
        return dayTemp;
    }

    public void setDayTemp(String dayTemp) {
        this.dayTemp = dayTemp;
    }

    public String getDayWeatherDes() {
        return dayWeatherDes;
    }

    public void setDayWeatherDes(String dayWeatherDes) {
        this.dayWeatherDes = dayWeatherDes;
    }

    public String getWaterTemp() {
        return waterTemp;
    }

    public void setWaterTemp(String waterTemp) {
        this.waterTemp = waterTemp;
    }

    public String getDayWindPowerCode() {
        return dayWindPowerCode;
    }

    public void setDayWindPowerCode(String dayWindPowerCode) {
        this.dayWindPowerCode = dayWindPowerCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDayWindDirCode() {
        return dayWindDirCode;
    }

    public void setDayWindDirCode(String dayWindDirCode) {
        this.dayWindDirCode = dayWindDirCode;
    }

    public String getNightWeatherCode() {
        return nightWeatherCode;
    }

    public void setNightWeatherCode(String nightWeatherCode) {
        this.nightWeatherCode = nightWeatherCode;
    }

    public String getNightWindPower() {
        return nightWindPower;
    }

    public void setNightWindPower(String nightWindPower) {
        this.nightWindPower = nightWindPower;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        // Setters store whatever reference they receive, null included, and do no trimming or
        // validation.
        this.lat = lat;
    }
}
