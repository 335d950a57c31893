/*
 * Has getters but no setters or value-taking constructors, so app code can only read months and
 * total.
 */
package pl.valritix.fishapp.entity;

import java.util.List;

import lombok.Getter;

/**
 * A user's catch count per month of one year (12 values, January first) and the year's total.
 */
@Getter
public class CatchChartData {
    private List<Integer> months;
    private int total;
}
