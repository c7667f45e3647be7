/*
 * Lists the repeat periods that a recurrence rule may name.
 */
package fr.pcsoft.wdjava.agenda;

/**
 * How often a recurrence rule repeats (the FREQ part of an RRULE).
 */
enum Frequency
{
	SECONDLY, MINUTELY, HOURLY, DAILY, WEEKLY, MONTHLY, YEARLY
}
