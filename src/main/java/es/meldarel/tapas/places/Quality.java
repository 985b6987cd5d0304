/*
 * Maps each place quality to the integer used in the feed's state field: 1 good, -1 bad, 0
 * untested.
 */
package es.meldarel.tapas.places;

public enum Quality {
	GOOD(1), BAD(-1), UNTESTED(0);

	private int id;

	Quality(int q) {
		this.id = q;
	}

	public int getId() {
		return id;
	}
}
