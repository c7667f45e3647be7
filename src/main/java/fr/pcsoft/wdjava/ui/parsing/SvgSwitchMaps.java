/*
 * Builds two lookup tables that turn an SvgTag or SvgAttribute ordinal into a fixed small number,
 * so a branch can use values that do not move when the enum constants are reordered. Each table is
 * sized to its enum and filled by a static block at class load. Every entry set here gets a
 * distinct number starting at 1, and any slot never assigned stays 0. Each assignment sits in its
 * own try block that swallows NoSuchFieldError, so a constant absent from the enum at run time
 * leaves its slot at 0 while the other assignments still run.
 */
package fr.pcsoft.wdjava.ui.parsing;

class SvgSwitchMaps {

	/**
	 * One slot per SvgTag constant, indexed by ordinal: tagIndex[SvgTag.rect.ordinal()] gives 6
	 * wherever rect sits in the enum.
	 */
	static final int[] tagIndex = new int[ SvgTag.values().length ];

	static {
		// Tag numbers run without gaps from 1 for svg to 18 for UNSUPPORTED. A branch on these
		// numbers must use the same values, so renumbering an entry means changing every such
		// branch.
		try {
			// The catch is empty, so a failed lookup only skips this one assignment, logs nothing,
			// and leaves svg reading 0.
			tagIndex[ SvgTag.svg.ordinal() ] = 1;
		} catch( NoSuchFieldError e ) {
		}
		try {
			tagIndex[ SvgTag.g.ordinal() ] = 2;
		} catch( NoSuchFieldError e ) {
		}
		try {
			tagIndex[ SvgTag.a.ordinal() ] = 3;
		} catch( NoSuchFieldError e ) {
		}
		try {
			tagIndex[ SvgTag.defs.ordinal() ] = 4;
		} catch( NoSuchFieldError e ) {
		}
		try {
			tagIndex[ SvgTag.path.ordinal() ] = 5;
		} catch( NoSuchFieldError e ) {
		}
		try {
			tagIndex[ SvgTag.rect.ordinal() ] = 6;
		} catch( NoSuchFieldError e ) {
		}
		try {
			tagIndex[ SvgTag.circle.ordinal() ] = 7;
		} catch( NoSuchFieldError e ) {
		}
		try {
			tagIndex[ SvgTag.ellipse.ordinal() ] = 8;
		} catch( NoSuchFieldError e ) {
		}
		try {
			tagIndex[ SvgTag.line.ordinal() ] = 9;
		} catch( NoSuchFieldError e ) {
		}
		try {
			tagIndex[ SvgTag.polyline.ordinal() ] = 10;
		} catch( NoSuchFieldError e ) {
		}
		try {
			tagIndex[ SvgTag.polygon.ordinal() ] = 11;
		} catch( NoSuchFieldError e ) {
		}
		try {
			tagIndex[ SvgTag.text.ordinal() ] = 12;
		} catch( NoSuchFieldError e ) {
		}
		try {
			tagIndex[ SvgTag.tspan.ordinal() ] = 13;
		} catch( NoSuchFieldError e ) {
		}
		try {
			tagIndex[ SvgTag.linearGradient.ordinal() ] = 14;
		} catch( NoSuchFieldError e ) {
		}
		try {
			tagIndex[ SvgTag.radialGradient.ordinal() ] = 15;
		} catch( NoSuchFieldError e ) {
		}
		try {
			tagIndex[ SvgTag.stop.ordinal() ] = 16;
		} catch( NoSuchFieldError e ) {
		}
		try {
			tagIndex[ SvgTag.image.ordinal() ] = 17;
		} catch( NoSuchFieldError e ) {
		}
		try {
			// UNSUPPORTED is numbered too, so it has a value of its own apart from the 0 of
			// unassigned slots.
			tagIndex[ SvgTag.UNSUPPORTED.ordinal() ] = 18;
		} catch( NoSuchFieldError e ) {
		}
	}
	/**
	 * Static initializers run top to bottom, so this array is built before the block below fills
	 * it. Same layout as tagIndex, with one slot per SvgAttribute constant.
	 */
	static final int[] attributeIndex = new int[ SvgAttribute.values().length ];

	static {
		// Attribute numbers run without gaps from 1 for id to 54 for UNSUPPORTED, in the order
		// written here rather than enum order. A new SvgAttribute constant reads 0 until it gets
		// an entry.
		try {
			attributeIndex[ SvgAttribute.id.ordinal() ] = 1;
		} catch( NoSuchFieldError e ) {
		}
		try {
			attributeIndex[ SvgAttribute.fill.ordinal() ] = 2;
		} catch( NoSuchFieldError e ) {
		}
		try {
			attributeIndex[ SvgAttribute.fill_opacity.ordinal() ] = 3;
		} catch( NoSuchFieldError e ) {
		}
		try {
			attributeIndex[ SvgAttribute.stroke.ordinal() ] = 4;
		} catch( NoSuchFieldError e ) {
		}
		try {
			attributeIndex[ SvgAttribute.stroke_opacity.ordinal() ] = 5;
		} catch( NoSuchFieldError e ) {
		}
		try {
			attributeIndex[ SvgAttribute.stroke_width.ordinal() ] = 6;
		} catch( NoSuchFieldError e ) {
		}
		try {
			attributeIndex[ SvgAttribute.stroke_linecap.ordinal() ] = 7;
		} catch( NoSuchFieldError e ) {
		}
		try {
			attributeIndex[ SvgAttribute.stroke_linejoin.ordinal() ] = 8;
		} catch( NoSuchFieldError e ) {
		}
		try {
			attributeIndex[ SvgAttribute.stroke_miterlimit.ordinal() ] = 9;
		} catch( NoSuchFieldError e ) {
		}
		try {
			attributeIndex[ SvgAttribute.stroke_dasharray.ordinal() ] = 10;
		} catch( NoSuchFieldError e ) {
		}
		try {
			attributeIndex[ SvgAttribute.stroke_dashoffset.ordinal() ] = 11;
		} catch( NoSuchFieldError e ) {
		}
		try {
			// The numbers are only labels: nothing here orders or compares them, so opacity at 12
			// says nothing about its neighbours beyond being distinct.
			attributeIndex[ SvgAttribute.opacity.ordinal() ] = 12;
		} catch( NoSuchFieldError e ) {
		}
		try {
			attributeIndex[ SvgAttribute.color.ordinal() ] = 13;
		} catch( NoSuchFieldError e ) {
		}
		try {
			attributeIndex[ SvgAttribute.font.ordinal() ] = 14;
		} catch( NoSuchFieldError e ) {
		}
		try {
			attributeIndex[ SvgAttribute.font_family.ordinal() ] = 15;
		} catch( NoSuchFieldError e ) {
		}
		try {
			attributeIndex[ SvgAttribute.font_size.ordinal() ] = 16;
		} catch( NoSuchFieldError e ) {
		}
		try {
			attributeIndex[ SvgAttribute.font_style.ordinal() ] = 17;
		} catch( NoSuchFieldError e ) {
		}
		try {
			attributeIndex[ SvgAttribute.font_weight.ordinal() ] = 18;
		} catch( NoSuchFieldError e ) {
		}
		try {
			attributeIndex[ SvgAttribute.text_anchor.ordinal() ] = 19;
		} catch( NoSuchFieldError e ) {
		}
		try {
			attributeIndex[ SvgAttribute.display.ordinal() ] = 20;
		} catch( NoSuchFieldError e ) {
		}
		try {
			attributeIndex[ SvgAttribute.visibility.ordinal() ] = 21;
		} catch( NoSuchFieldError e ) {
		}
		try {
			attributeIndex[ SvgAttribute.stop_color.ordinal() ] = 22;
		} catch( NoSuchFieldError e ) {
		}
		try {
			attributeIndex[ SvgAttribute.stop_opacity.ordinal() ] = 23;
		} catch( NoSuchFieldError e ) {
		}
		try {
			attributeIndex[ SvgAttribute.style.ordinal() ] = 24;
		} catch( NoSuchFieldError e ) {
		}
		try {
			attributeIndex[ SvgAttribute.transform.ordinal() ] = 25;
		} catch( NoSuchFieldError e ) {
		}
		try {
			attributeIndex[ SvgAttribute.gradientTransform.ordinal() ] = 26;
		} catch( NoSuchFieldError e ) {
		}
		try {
			attributeIndex[ SvgAttribute.points.ordinal() ] = 27;
		} catch( NoSuchFieldError e ) {
		}
		try {
			attributeIndex[ SvgAttribute.href.ordinal() ] = 28;
		} catch( NoSuchFieldError e ) {
		}
		try {
			attributeIndex[ SvgAttribute.offset.ordinal() ] = 29;
		} catch( NoSuchFieldError e ) {
		}
		try {
			attributeIndex[ SvgAttribute.pathLength.ordinal() ] = 30;
		} catch( NoSuchFieldError e ) {
		}
		try {
			attributeIndex[ SvgAttribute.gradientUnits.ordinal() ] = 31;
		} catch( NoSuchFieldError e ) {
		}
		try {
			attributeIndex[ SvgAttribute.spreadMethod.ordinal() ] = 32;
		} catch( NoSuchFieldError e ) {
		}
		// Example: attributeIndex[SvgAttribute.x.ordinal()] is 33 and the entry for y is 34,
		// whatever ordinals x and y hold.
		try {
			attributeIndex[ SvgAttribute.x.ordinal() ] = 33;
		} catch( NoSuchFieldError e ) {
		}
		try {
			attributeIndex[ SvgAttribute.y.ordinal() ] = 34;
		} catch( NoSuchFieldError e ) {
		}
		try {
			attributeIndex[ SvgAttribute.dx.ordinal() ] = 35;
		} catch( NoSuchFieldError e ) {
		}
		try {
			attributeIndex[ SvgAttribute.dy.ordinal() ] = 36;
		} catch( NoSuchFieldError e ) {
		}
		try {
			attributeIndex[ SvgAttribute.x1.ordinal() ] = 37;
		} catch( NoSuchFieldError e ) {
		}
		try {
			attributeIndex[ SvgAttribute.y1.ordinal() ] = 38;
		} catch( NoSuchFieldError e ) {
		}
		try {
			attributeIndex[ SvgAttribute.x2.ordinal() ] = 39;
		} catch( NoSuchFieldError e ) {
		}
		try {
			attributeIndex[ SvgAttribute.y2.ordinal() ] = 40;
		} catch( NoSuchFieldError e ) {
		}
		try {
			attributeIndex[ SvgAttribute.fx.ordinal() ] = 41;
		} catch( NoSuchFieldError e ) {
		}
		try {
			attributeIndex[ SvgAttribute.fy.ordinal() ] = 42;
		} catch( NoSuchFieldError e ) {
		}
		try {
			attributeIndex[ SvgAttribute.rx.ordinal() ] = 43;
		} catch( NoSuchFieldError e ) {
		}
		try {
			attributeIndex[ SvgAttribute.ry.ordinal() ] = 44;
		} catch( NoSuchFieldError e ) {
		}
		try {
			attributeIndex[ SvgAttribute.cx.ordinal() ] = 45;
		} catch( NoSuchFieldError e ) {
		}
		try {
			attributeIndex[ SvgAttribute.cy.ordinal() ] = 46;
		} catch( NoSuchFieldError e ) {
		}
		try {
			attributeIndex[ SvgAttribute.r.ordinal() ] = 47;
		} catch( NoSuchFieldError e ) {
		}
		try {
			attributeIndex[ SvgAttribute.width.ordinal() ] = 48;
		} catch( NoSuchFieldError e ) {
		}
		try {
			attributeIndex[ SvgAttribute.height.ordinal() ] = 49;
		} catch( NoSuchFieldError e ) {
		}
		try {
			attributeIndex[ SvgAttribute.viewBox.ordinal() ] = 50;
		} catch( NoSuchFieldError e ) {
		}
		try {
			attributeIndex[ SvgAttribute.d.ordinal() ] = 51;
		} catch( NoSuchFieldError e ) {
		}
		try {
			attributeIndex[ SvgAttribute.version.ordinal() ] = 52;
		} catch( NoSuchFieldError e ) {
		}
		try {
			attributeIndex[ SvgAttribute.claxx.ordinal() ] = 53;
		} catch( NoSuchFieldError e ) {
		}
		try {
			// As with tags, UNSUPPORTED takes the last number, 54, which keeps it apart from the 0
			// of unassigned slots.
			attributeIndex[ SvgAttribute.UNSUPPORTED.ordinal() ] = 54;
		} catch( NoSuchFieldError e ) {
		}
	}
}
