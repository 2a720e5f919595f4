/*
 * Wraps a list of EntrustsParam orders. The setter keeps the given list rather than a copy.
 */
package com.ellaren.hzxsd.bean;

import java.util.List;

public class EntrustsInfo {
	   public List<EntrustsParam> entrusts;

		public List<EntrustsParam> getEntrusts() {
			return entrusts;
		}

		public void setEntrusts(List<EntrustsParam> entrusts) {
			this.entrusts = entrusts;
		}

}
