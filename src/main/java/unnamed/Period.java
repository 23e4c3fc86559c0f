/*
 * Fare period picked on the fares screen; its name starts the chart title.
 */
package unnamed;

enum Period {
    Annual,
    Monthly,
    Weekly,
}
