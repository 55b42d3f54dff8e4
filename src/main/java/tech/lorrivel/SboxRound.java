/*
 * Rewrites the word fields of a shared CipherState in place through one fixed network of AND, OR,
 * XOR and NOT. The constructor keeps the caller's CipherState reference, and substitute reads and
 * writes that object's fields directly, so every holder of the same object sees the new values.
 * The code has no shifts, arithmetic, loops or branches, so bit i of every result depends only on
 * bit i of the fields it reads, and each bit lane is worked out on its own. Many fields are first
 * inputs and later scratch, so the statement order is part of the logic. Values left in scratch
 * fields at the end are what the opening statements read on the next call, unless other code
 * changes them in between.
 */
package tech.lorrivel;

/**
 * Keeps no working values of its own; all inputs, temporaries and results live in the CipherState
 * it was built with.
 */
final class SboxRound implements BlockTransform {

	/**
	 * Assigned only in the constructor in the code shown. If it is null, the first statement of
	 * substitute throws NullPointerException.
	 */
	private CipherState state;

	/**
	 * Stores the reference as given, without a null check, so a bad argument only fails once
	 * substitute runs.
	 */
	SboxRound(CipherState state) {
		this.state = state;
	}

	/**
	 * Each call starts from whatever the previous call left in the state, so running it twice is
	 * not the same as running it once. The fixed statement sequence does the same work whatever
	 * the field values are.
	 */
	@Override
	public final void substitute(final byte[] input, final byte[] output) {

		// Updates the state words in place through a fixed AND/OR/XOR/NOT network;
		// neither byte array is read or written here.

		state.ag = state.bV ^ state.ag;
		state.bk = state.ag ^ state.bk;
		state.bk = state.z | state.bk;
		state.bJ = state.J | state.bJ;
		state.bJ = state.at ^ state.bJ;
		state.ay = state.bJ ^ state.ay;
		state.U = state.ay ^ state.U;
		state.ay = state.h & state.U;
		state.bJ = state.ay ^ state.ac;

		state.at = state.U ^ state.h;
		state.ag = state.at ^ state.ac;
		state.bV = state.at & ~state.E;
		state.bV = state.ag ^ state.bV;
		state.an = state.ac & state.at;
		state.an = state.E & ~state.an;

		state.ah = state.U | state.h;
		state.ao = state.ah ^ state.ao;
		state.bx = state.ao ^ state.bx;
		state.aV = state.U ^ state.aV;
		state.ao = state.E & ~state.aV;

		state.ah = state.h & ~state.U;
		state.bZ = state.ah ^ state.bZ;
		state.bz = state.bZ & state.E;
		state.bz = state.ag ^ state.bz;

		// Because ah is now h & ~U, this gives aO = h & U. For h = 0b1100 and U = 0b1010: ah =
		// 0b0100 and aO = 0b1000.
		state.aO = state.h & ~state.ah;
		state.bw = state.ac & ~state.aO;
		state.bw = state.ay ^ state.bw;
		state.bc = state.aO ^ state.bc;
		state.aW = state.bc ^ state.aW;

		state.bc = state.ac & ~state.ah;
		state.bc = state.ah ^ state.bc;
		state.bc = state.bc & state.E;
		state.bc = state.ag ^ state.bc;
		state.ay = state.ac & state.ah;
		state.ao = state.ay ^ state.ao;

		state.ay = state.ac & ~state.ah;
		state.ay = state.U ^ state.ay;
		state.ay = state.E & ~state.ay;
		state.ay = state.bw ^ state.ay;

		// bw = U & ~h, so the next line gives aC = U | h. With U = 0b1010 and h = 0b1100: bw =
		// 0b0010 and aC = 0b1110.
		state.bw = state.U & ~state.h;
		state.aC = state.bw | state.h;
		state.aC = state.ac & state.aC;

		state.aC = state.at ^ state.aC;
		state.aC = state.E & state.aC;
		state.aC = state.bJ ^ state.aC;
		state.bJ = state.ac & state.bw;
		state.bJ = state.U ^ state.bJ;
		state.an = state.bJ ^ state.an;
		state.at = state.E & ~state.bJ;
		state.at = state.ag ^ state.at;
		state.ag = state.ac & state.bw;
		state.ag = state.ag & state.E;

		state.ch = state.bw ^ state.ch;
		state.aI = state.ch & ~state.E;
		state.aI = state.aV ^ state.aI;
		state.ch = state.E | state.ch;
		state.ch = state.bZ ^ state.ch;

		state.aV = state.ac & state.bw;
		state.aV = state.ah ^ state.aV;
		state.aV = state.E | state.aV;
		state.aV = state.bJ ^ state.aV;
		state.bJ = state.ac & ~state.bw;
		state.bJ = state.bw ^ state.bJ;
		state.bJ = state.E & state.bJ;
		state.bJ = state.U ^ state.bJ;

		state.bw = state.ac & state.bw;
		state.bw = state.h ^ state.bw;
		state.bw = state.E | state.bw;
		state.bw = state.bZ ^ state.bw;
		state.bZ = state.ac & state.U;
		state.bZ = state.aO ^ state.bZ;
		state.ag = state.bZ ^ state.ag;

		// From here on the network draws on w, J, B, af and x as well as the earlier group. bZ = w
		// & J is read again at 108, 221 and 224 with no write in between, so it has to stay as set
		// here.
		state.bZ = state.w & state.J;
		state.ci = state.bZ ^ state.ci;
		state.ci = state.af & state.ci;
		state.ci = state.aP ^ state.ci;
		state.bD = state.ci ^ state.bD;

		state.ci = state.bZ & ~state.B;
		state.ci = state.bd ^ state.ci;
		state.ci = state.af & ~state.ci;
		state.ci = state.bi ^ state.ci;
		state.ci = state.x | state.ci;
		state.ci = state.bU ^ state.ci;
		state.ce = state.ci ^ state.ce;
		state.M = state.ce ^ state.M;

		state.aW = state.M & ~state.aW;
		state.aW = state.aV ^ state.aW;
		state.aW = state.aW & state.ak;
		state.ao = state.M & ~state.ao;
		state.ao = state.an ^ state.ao;

		state.an = state.t | state.M;
		state.an = state.bo ^ state.an;
		state.an = state.r | state.an;
		state.aV = state.M & state.ai;
		state.aV = state.t ^ state.aV;

		state.aV = state.r | state.aV;
		state.t = state.bP & ~state.M;
		state.t = state.az ^ state.t;
		state.aV = state.t ^ state.aV;
		state.aV = state.aV & ~state.m;

		state.aY = state.aY | state.M;
		state.aY = state.W ^ state.aY;
		state.aY = state.r | state.aY;
		state.ay = state.M & state.ay;
		state.ay = state.ch ^ state.ay;

		state.aQ = state.aQ & ~state.M;
		state.aQ = state.az ^ state.aQ;
		state.aw = state.aQ ^ state.aw;
		state.bm = state.bm & ~state.M;
		state.bm = state.E ^ state.bm;

		state.bm = state.bm & ~state.r;
		state.ap = state.ap & ~state.M;
		state.ap = state.r | state.ap;
		state.bx = state.M & ~state.bx;
		state.bx = state.ag ^ state.bx;

		state.bx = state.ak & ~state.bx;
		state.bx = state.ao ^ state.bx;
		state.aj = state.bx ^ state.aj;
		state.aD = state.aD ^ state.M;

		state.bO = state.aD ^ state.bO;
		state.bJ = state.M & ~state.bJ;
		state.bJ = state.at ^ state.bJ;
		state.aW = state.bJ ^ state.aW;
		state.f = state.aW ^ state.f;

		state.bp = state.bp & ~state.M;
		state.bp = state.bo ^ state.bp;
		state.an = state.bp ^ state.an;
		state.an = state.an & ~state.m;
		state.an = state.bO ^ state.an;

		// aS is updated from the an chain, and then an is immediately reused as bE | aS. aS stays
		// fixed from here until the final block reads it.
		state.aS = state.an ^ state.aS;
		state.an = state.bE | state.aS;
		state.bz = state.M & state.bz;
		state.bz = state.bc ^ state.bz;
		state.bz = state.ak & ~state.bz;

		state.aq = state.M & state.aq;
		state.aq = state.r | state.aq;
		state.aI = state.M & ~state.aI;
		state.aI = state.aC ^ state.aI;
		state.aI = state.ak & state.aI;

		state.aI = state.ay ^ state.aI;
		state.br = state.aI ^ state.br;
		state.bw = state.M & ~state.bw;
		state.bw = state.bV ^ state.bw;
		state.bz = state.bw ^ state.bz;

		state.bz = state.bz ^ state.z;
		state.bC = state.bC & ~state.M;
		state.bC = state.E ^ state.bC;
		state.bm = state.bC ^ state.bm;
		state.bm = state.m | state.bm;

		state.bm = state.aw ^ state.bm;
		state.D = state.bm ^ state.D;
		// bm and aw both start as aj | D. XOR with D then turns aw into aj & ~D, for example aj =
		// 0b1100 and D = 0b1010 give 0b1110 ^ 0b1010 = 0b0100.
		state.bm = state.aj | state.D;
		state.aw = state.aj | state.D;
		state.aw = state.D ^ state.aw;

		// Three copies of D & ~aj are made because each one is later combined differently: bC at
		// 369, bw at 352 and bV at 795, with no write to them in between.
		state.bC = state.D & ~state.aj;
		state.bw = state.D & ~state.aj;
		state.bV = state.D & ~state.aj;
		state.aA = state.aA | state.M;
		state.aA = state.bP ^ state.aA;

		state.aY = state.aA ^ state.aY;
		state.ae = state.ae | state.M;
		state.aq = state.ae ^ state.aq;
		state.aq = state.m | state.aq;
		state.aq = state.aY ^ state.aq;

		state.ad = state.aq ^ state.ad;
		state.aq = state.ad & ~state.N;
		state.bg = state.bg | state.M;
		state.bg = state.W ^ state.bg;
		state.ap = state.bg ^ state.ap;

		state.aV = state.ap ^ state.aV;
		state.Z = state.aV ^ state.Z;
		state.aV = state.br & ~state.Z;
		state.ap = state.bZ & ~state.B;
		state.ap = state.af & state.ap;

		state.bZ = state.bZ & ~state.B;
		state.bZ = state.aT ^ state.bZ;
		state.ap = state.bZ ^ state.ap;
		state.ap = state.x | state.ap;
		state.ap = state.cg ^ state.ap;

		state.bk = state.ap ^ state.bk;
		state.i = state.bk ^ state.i;
		state.bk = state.bF | state.i;
		state.ap = state.c | state.i;
		state.cg = state.ap & ~state.bT;

		state.bZ = state.bF | state.ap;
		state.aT = state.ap & ~state.bT;
		state.bg = state.ap & ~state.c;
		state.W = state.bT | state.ap;
		state.aY = state.i ^ state.c;

		state.ae = state.bT | state.aY;
		state.ae = state.i ^ state.ae;
		state.aA = state.aY & ~state.bF;
		state.bj = state.aY ^ state.bj;
		state.bj = state.bj & ~state.bF;

		state.bj = state.ae ^ state.bj;
		state.ae = state.bT | state.aY;
		state.ae = state.aY ^ state.ae;
		state.bZ = state.ae ^ state.bZ;
		state.bZ = state.G | state.bZ;

		state.bZ = state.bj ^ state.bZ;
		state.bZ = state.bZ & ~state.O;
		state.bj = state.aY ^ state.bT;
		state.ae = state.a & state.i;
		state.bP = state.i ^ state.G;

		state.aI = state.bP ^ state.a;
		state.ay = state.G | state.i;
		state.aC = state.a & ~state.ay;
		state.bY = state.aC ^ state.bY;
		state.bY = state.k & ~state.bY;

		state.ay = state.a & ~state.ay;
		state.aC = state.i & ~state.c;
		state.bc = state.aC & ~state.bT;
		state.bc = state.bg ^ state.bc;
		state.bc = state.bF | state.bc;

		state.aT = state.aC ^ state.aT;
		state.aT = state.aT & ~state.bF;
		state.bO = state.aC & ~state.bT;
		state.bO = state.i ^ state.bO;
		state.bc = state.bO ^ state.bc;

		state.aC = state.aC & ~state.bT;
		state.aC = state.aY ^ state.aC;
		state.aX = state.aC ^ state.aX;
		state.aX = state.aX & ~state.G;
		state.aX = state.bc ^ state.aX;

		state.aX = state.aX | state.O;
		state.bc = state.i & state.c;
		state.aC = state.c & ~state.bc;
		state.aY = state.bT | state.aC;
		state.aY = state.bg ^ state.aY;

		state.aY = state.aY & ~state.bF;
		state.bg = state.bT | state.aC;
		state.bk = state.bg ^ state.bk;
		state.bk = state.bk & ~state.G;
		state.bg = state.bF | state.bg;

		state.bg = state.bj ^ state.bg;
		state.W = state.aC ^ state.W;
		state.aA = state.W ^ state.aA;
		state.aA = state.aA & ~state.G;
		state.W = state.W & ~state.bF;

		state.W = state.i ^ state.W;
		state.aA = state.W ^ state.aA;
		state.aA = state.O | state.aA;
		state.W = state.bc & ~state.bT;
		state.W = state.bc ^ state.W;

		state.W = state.W & ~state.bF;
		state.cg = state.bc ^ state.cg;
		state.cg = state.cg ^ state.bF;
		state.aC = state.bT | state.bc;
		state.aC = state.ap ^ state.aC;

		state.aT = state.aC ^ state.aT;
		state.bc = state.bc & ~state.bT;
		state.bc = state.i ^ state.bc;
		state.W = state.bc ^ state.W;
		state.W = state.W & ~state.G;

		state.W = state.cg ^ state.W;
		state.aA = state.W ^ state.aA;
		state.w = state.aA ^ state.w;
		state.aA = state.c & ~state.i;
		state.ba = state.aA ^ state.ba;

		state.bv = state.ba ^ state.bv;
		state.bv = state.G | state.bv;
		state.bv = state.aT ^ state.bv;
		state.aX = state.bv ^ state.aX;
		state.aL = state.aX ^ state.aL;

		state.aX = state.aL | state.aS;
		state.bv = state.aS & ~state.aL;
		state.aT = state.aL | state.aS;
		state.W = state.bE & state.aT;
		state.W = state.bv ^ state.W;

		state.W = state.f | state.W;
		state.aT = state.aT & ~state.f;
		state.cg = state.aS & ~state.aL;
		state.bc = state.aL | state.aS;
		state.aC = state.aL | state.aS;

		// (aL | aS) ^ aS is aL & ~aS. With aL = 0b1100 and aS = 0b1010, the OR is 0b1110 and ap
		// becomes 0b0100.
		state.ap = state.aL | state.aS;
		state.ap = state.aS ^ state.ap;
		state.aY = state.ba ^ state.aY;
		state.aY = state.aY ^ state.G;
		state.bZ = state.aY ^ state.bZ;

		state.L = state.bZ ^ state.L;
		state.bZ = state.L ^ state.D;
		state.bw = state.bZ ^ state.bw;
		state.aY = state.bZ & ~state.aj;
		state.aY = state.L ^ state.aY;

		state.ba = state.bZ ^ state.aj;
		state.bj = state.L & state.D;
		state.bm = state.bj ^ state.bm;
		// bj = D & ~L, so the next line gives bO = D & L. With D = 0b1010 and L = 0b0110: bj =
		// 0b1000 and bO = 0b0010.
		state.bj = state.D & ~state.L;
		state.bO = state.D & ~state.bj;

		state.bp = state.bj & ~state.aj;
		state.bp = state.D ^ state.bp;
		state.bo = state.bj ^ state.aj;
		state.aW = state.bj & ~state.aj;
		state.aW = state.L ^ state.aW;

		state.bJ = state.L & ~state.D;
		state.bC = state.bJ ^ state.bC;
		state.at = state.aj | state.bJ;
		state.at = state.bJ ^ state.at;
		state.aD = state.aj | state.bJ;

		state.bx = state.bJ & ~state.aj;
		state.bJ = state.D | state.bJ;
		state.ao = state.bJ & ~state.aj;
		state.bJ = state.bJ & ~state.aj;
		state.bJ = state.bO ^ state.bJ;

		state.ag = state.D | state.L;
		state.ao = state.ag ^ state.ao;
		state.aQ = state.aj | state.ag;
		state.aQ = state.bZ ^ state.aQ;
		state.aA = state.aA & ~state.bF;

		state.bk = state.aA ^ state.bk;
		state.bk = state.O | state.bk;
		state.aA = state.G | state.aA;
		state.aA = state.bg ^ state.aA;
		state.bk = state.aA ^ state.bk;

		state.u = state.bk ^ state.u;
		state.bk = state.i & state.G;
		state.ae = state.bk ^ state.ae;
		state.bk = state.a & state.bk;
		state.aA = state.G & ~state.i;

		state.bg = state.aA | state.h;
		state.bg = state.ae ^ state.bg;
		state.bg = state.k & ~state.bg;
		state.ae = state.G & ~state.aA;
		state.az = state.ae & ~state.h;

		state.ch = state.a & ~state.ae;
		state.ch = state.i ^ state.ch;
		state.ae = state.h | state.ae;
		state.ae = state.i ^ state.ae;
		state.ae = state.k & ~state.ae;

		state.t = state.a & state.aA;
		state.aZ = state.aA ^ state.aZ;
		state.aZ = state.aZ | state.h;
		state.aZ = state.ch ^ state.aZ;
		state.ch = state.a & state.aA;

		state.bk = state.aA ^ state.bk;
		state.ce = state.i & ~state.G;
		state.ci = state.a & state.ce;
		state.ci = state.aA ^ state.ci;
		state.aA = state.ci | state.h;

		state.aA = state.ar ^ state.aA;
		state.ci = state.ci | state.h;
		state.ci = state.bk ^ state.ci;
		state.bg = state.ci ^ state.bg;
		state.bg = state.bg & ~state.ak;

		state.ch = state.ce ^ state.ch;
		state.ay = state.ce ^ state.ay;
		state.ci = state.h | state.ay;
		state.ci = state.aI ^ state.ci;
		state.ae = state.ci ^ state.ae;

		state.az = state.ay ^ state.az;
		state.az = state.k & ~state.az;
		state.az = state.aZ ^ state.az;
		state.ay = state.k & state.ay;
		state.ay = state.av ^ state.ay;

		state.ay = state.ak | state.ay;
		state.ay = state.az ^ state.ay;
		state.P = state.ay ^ state.P;
		state.ce = state.G | state.ce;
		state.ay = state.ce & ~state.h;

		state.ay = state.ch ^ state.ay;
		state.ay = state.k & ~state.ay;
		state.ay = state.aA ^ state.ay;
		state.ay = state.ak & ~state.ay;
		state.ay = state.ae ^ state.ay;

		state.F = state.ay ^ state.F;
		state.ay = state.ad & state.F;
		state.aA = state.F ^ state.N;
		state.ay = state.aA ^ state.ay;
		state.ch = state.ad & ~state.aA;

		state.ch = state.F ^ state.ch;
		state.az = state.ad & ~state.F;
		state.av = state.ad & ~state.F;
		state.aZ = state.F & ~state.aj;
		state.ci = state.F & ~state.aZ;

		state.bk = state.aj & state.F;
		state.ar = state.F & ~state.N;
		state.bU = state.ad & state.ar;
		state.bi = state.ad & state.ar;
		state.bd = state.ar | state.N;

		state.aP = state.ad & state.bd;
		state.aP = state.ar ^ state.aP;
		state.bd = state.ad & state.bd;
		state.aO = state.N & state.F;
		state.bU = state.aO ^ state.bU;

		state.ah = state.ad & state.aO;
		state.av = state.aO ^ state.av;
		state.aO = state.ad & ~state.F;
		state.aO = state.aA ^ state.aO;
		state.au = state.aj & ~state.F;

		state.C = state.F | state.au;
		state.bQ = state.N & ~state.F;
		state.aE = state.ad & state.bQ;
		state.aE = state.aA ^ state.aE;
		state.bn = state.ad & state.bQ;

		state.aM = state.N & ~state.bQ;
		state.aq = state.aM ^ state.aq;
		state.bS = state.ad & ~state.aM;
		state.bS = state.N ^ state.bS;
		state.ah = state.aM ^ state.ah;

		state.bQ = state.ad & state.bQ;
		state.bQ = state.N ^ state.bQ;
		state.bf = state.aj ^ state.F;
		state.ca = state.ad & ~state.F;
		state.ca = state.F ^ state.ca;

		state.aF = state.F | state.N;
		state.az = state.aF ^ state.az;
		state.cj = state.ad & ~state.aF;
		state.cj = state.aA ^ state.cj;
		state.bn = state.aF ^ state.bn;

		state.bi = state.aF ^ state.bi;
		state.aF = state.ad & ~state.F;
		state.aF = state.N ^ state.aF;
		state.aA = state.a & state.ce;
		state.aA = state.h & state.aA;

		state.aA = state.aI ^ state.aA;
		state.bI = state.aA ^ state.bI;
		state.bg = state.bI ^ state.bg;
		state.aG = state.bg ^ state.aG;
		state.ce = state.a & state.ce;

		state.ce = state.bP ^ state.ce;
		state.ce = state.ce | state.h;
		state.ce = state.t ^ state.ce;
		state.bY = state.ce ^ state.bY;
		state.bY = state.ak | state.bY;

		state.bY = state.ae ^ state.bY;
		state.bY = state.bY ^ state.B;
		state.aH = state.aH & ~state.J;
		state.aH = state.bG ^ state.aH;
		state.aH = state.R & ~state.aH;

		state.aH = state.ax ^ state.aH;
		state.p = state.aH ^ state.p;
		state.aH = state.p & state.v;
		state.ax = state.v & ~state.aH;
		state.R = state.K & state.aH;

		state.R = state.aH ^ state.R;
		state.bG = state.K & ~state.aH;
		state.bG = state.aH ^ state.bG;
		state.bG = state.b & state.bG;
		state.ae = state.K & ~state.aH;

		state.ae = state.ax ^ state.ae;
		state.ae = state.b & ~state.ae;
		state.ax = state.K & ~state.aH;
		state.ce = state.K & state.aH;
		state.aH = state.K & ~state.aH;

		state.t = state.p ^ state.v;
		state.bP = state.b & ~state.t;
		state.bP = state.R ^ state.bP;
		state.bP = state.bs | state.bP;
		state.ce = state.t ^ state.ce;

		state.bG = state.ce ^ state.bG;
		state.ce = state.b & ~state.t;
		state.R = state.K & state.t;
		state.R = state.v ^ state.R;
		state.ae = state.R ^ state.ae;

		state.R = state.K & state.t;
		state.R = state.p ^ state.R;
		state.bg = state.b & ~state.R;
		state.bg = state.p ^ state.bg;
		state.bg = state.bg & ~state.bs;

		state.bI = state.b & ~state.R;
		state.bI = state.ax ^ state.bI;
		state.bI = state.bs | state.bI;
		state.bI = state.bG ^ state.bI;
		state.bG = state.p | state.v;

		state.ax = state.K & state.bG;
		state.ax = state.v ^ state.ax;
		state.ax = state.b | state.ax;
		state.ax = state.R ^ state.ax;
		state.bP = state.ax ^ state.bP;

		state.ax = state.bu & state.bP;
		state.bP = state.bP | state.bu;
		state.R = state.K & ~state.bG;
		state.R = state.t ^ state.R;
		state.ce = state.R ^ state.ce;

		state.ce = state.ce & ~state.bs;
		state.ce = state.ae ^ state.ce;
		state.ae = state.ce & ~state.bu;
		state.ae = state.bI ^ state.ae;
		// al is updated. From 590 to 648 it selects between pairs of values, and it is read again
		// at 1201 and 1213.
		state.al = state.ae ^ state.al;

		state.ae = state.al & ~state.aO;
		state.ae = state.ch ^ state.ae;
		state.ae = state.aL | state.ae;
		state.aM = state.al & ~state.aM;
		state.aM = state.bd ^ state.aM;

		state.aP = state.aP | state.al;
		state.aP = state.bS ^ state.aP;
		state.bd = state.al & state.bi;
		state.bd = state.aq ^ state.bd;
		state.aF = state.al & state.aF;

		state.aF = state.cj ^ state.aF;
		state.aF = state.aL | state.aF;
		state.ch = state.N & ~state.al;
		state.ch = state.bU ^ state.ch;
		state.R = state.al & ~state.bi;

		state.R = state.aO ^ state.R;
		state.R = state.R & ~state.aL;
		state.R = state.bd ^ state.R;
		state.bd = state.al & state.bU;
		state.bd = state.bU ^ state.bd;

		state.bd = state.aL | state.bd;
		state.bd = state.aM ^ state.bd;
		state.bn = state.al & ~state.bn;
		state.bn = state.F ^ state.bn;
		state.bn = state.bn & ~state.aL;

		state.bn = state.aP ^ state.bn;
		state.av = state.al & state.av;
		state.av = state.bS ^ state.av;
		state.av = state.av & ~state.aL;
		state.bS = state.az | state.al;

		state.bS = state.bi ^ state.bS;
		state.bS = state.bS & ~state.aL;
		state.bS = state.ch ^ state.bS;
		state.az = state.al & ~state.az;
		state.az = state.ca ^ state.az;

		state.av = state.az ^ state.av;
		state.ay = state.al & ~state.ay;
		state.ay = state.ar ^ state.ay;
		state.ae = state.ay ^ state.ae;
		state.ca = state.al & state.ca;

		state.ca = state.cj ^ state.ca;
		state.aF = state.ca ^ state.aF;
		state.bQ = state.bQ & ~state.al;
		state.bQ = state.aq ^ state.bQ;
		state.bQ = state.aL | state.bQ;

		state.ah = state.al & ~state.ah;
		state.ah = state.aE ^ state.ah;
		state.bQ = state.ah ^ state.bQ;
		state.ce = state.bu & ~state.ce;
		state.ce = state.bI ^ state.ce;

		state.ab = state.ce ^ state.ab;
		state.aH = state.bG ^ state.aH;
		state.aN = state.aH ^ state.aN;
		state.bg = state.aN ^ state.bg;
		state.bP = state.bg ^ state.bP;

		state.X = state.bP ^ state.X;
		state.ax = state.bg ^ state.ax;
		state.ax = state.ax ^ state.J;
		state.bg = state.w & state.ax;
		state.bg = state.ax ^ state.bg;

		state.bP = state.w & state.ax;
		state.aN = state.w & ~state.ax;
		// (B | J) ^ J is B & ~J. For B = 0b0110 and J = 0b0011 it gives 0b0111 ^ 0b0011 = 0b0100.
		state.B = state.B | state.J;
		state.B = state.J ^ state.B;
		state.bA = state.B ^ state.bA;

		state.bA = state.bA & ~state.x;
		state.bA = state.cd ^ state.bA;
		state.bA = state.bA & ~state.z;
		state.bA = state.bD ^ state.bA;
		state.Q = state.bA ^ state.Q;

		// The incoming n is masked with ~Q and then cleared wherever bu is 0 after inversion,
		// giving bu & ~(n & ~Q).
		state.n = state.n & ~state.Q;
		state.n = state.bu & ~state.n;
		state.bA = state.Q & state.bt;
		state.bA = state.aB ^ state.bA;
		state.n = state.bA ^ state.n;

		state.bH = state.Q & state.bH;
		state.bH = state.bh ^ state.bH;
		state.bH = state.bu & state.bH;
		state.bA = state.Q & ~state.o;
		state.bA = state.am ^ state.bA;

		state.bA = state.bu & ~state.bA;
		state.am = state.Q & ~state.Y;
		state.am = state.by ^ state.am;
		state.aR = state.Q & ~state.aR;
		state.aR = state.bM ^ state.aR;
		state.bL = state.Q & ~state.bL;

		state.bL = state.bR ^ state.bL;
		state.bL = state.bu & ~state.bL;
		state.bt = state.bt | state.Q;
		state.bt = state.Y ^ state.bt;
		state.bA = state.bt ^ state.bA;

		state.bA = state.bA & ~state.I;
		state.bA = state.n ^ state.bA;
		state.af = state.bA ^ state.af;
		state.bA = state.w & state.af;
		state.n = state.af & ~state.ax;

		state.bt = state.n ^ state.w;
		state.n = state.w & state.n;
		state.bR = state.ax & ~state.af;
		state.aN = state.bR ^ state.aN;
		state.bM = state.w & state.bR;

		state.bM = state.bR ^ state.bM;
		state.bP = state.af ^ state.bP;
		state.aB = state.af | state.ax;
		state.bD = state.aB & ~state.ax;
		state.cd = state.w & ~state.bD;

		state.J = state.w & ~state.aB;
		state.J = state.aB ^ state.J;
		state.aH = state.af & state.ax;
		state.bG = state.w & ~state.aH;
		state.ce = state.w & state.aH;

		state.ce = state.aH ^ state.ce;
		state.bI = state.ax & ~state.aH;
		state.bG = state.bI ^ state.bG;
		state.ah = state.w & ~state.bI;
		state.ah = state.bR ^ state.ah;

		state.aE = state.w & ~state.bI;
		state.aE = state.aB ^ state.aE;
		state.bI = state.w & ~state.bI;
		state.bI = state.bY & ~state.bI;
		state.aq = state.w & state.aH;

		state.aq = state.aB ^ state.aq;
		state.ca = state.af ^ state.ax;
		state.cj = state.w & state.af;
		state.cj = state.bR ^ state.cj;
		// o was read at 683 in its incoming form and is only overwritten here, after that use.
		state.o = state.o | state.Q;

		state.o = state.bN ^ state.o;
		state.bL = state.o ^ state.bL;
		state.as = state.as & ~state.Q;
		state.as = state.bu & ~state.as;
		state.as = state.aR ^ state.as;

		state.aJ = state.Q | state.aJ;
		state.aJ = state.by ^ state.aJ;
		state.bH = state.aJ ^ state.bH;
		state.bH = state.bH & ~state.I;
		state.bH = state.bL ^ state.bH;

		state.s = state.bH ^ state.s;
		state.bH = state.aj & ~state.s;
		state.bH = state.bk ^ state.bH;
		state.bH = state.bH & ~state.u;
		state.bL = state.C & ~state.s;

		state.bL = state.u | state.bL;
		state.ag = state.ag | state.s;
		state.ag = state.aw ^ state.ag;
		state.ag = state.ab & state.ag;
		state.aW = state.aW & ~state.s;

		state.aW = state.aD ^ state.aW;
		state.aD = state.s & ~state.C;
		state.aD = state.C ^ state.aD;
		state.aD = state.u | state.aD;
		state.bx = state.bx & ~state.s;

		state.bx = state.L ^ state.bx;
		state.bx = state.bx & state.ab;
		state.bm = state.bm | state.s;
		state.bm = state.L ^ state.bm;
		state.bm = state.ab & ~state.bm;

		state.bm = state.aW ^ state.bm;
		state.bm = state.T & state.bm;
		state.aW = state.bo & ~state.s;
		state.aW = state.aW & state.ab;
		state.bO = state.s | state.bO;

		state.bO = state.bJ ^ state.bO;
		state.bJ = state.s & ~state.F;
		state.bJ = state.u | state.bJ;
		state.aY = state.s & state.aY;
		state.aY = state.L ^ state.aY;

		state.aY = state.ab & ~state.aY;
		state.aw = state.bo & ~state.s;
		state.aw = state.ao ^ state.aw;
		state.aw = state.ab & ~state.aw;
		state.aw = state.bO ^ state.aw;

		state.bV = state.s & state.bV;
		state.bV = state.bV & state.ab;
		state.bO = state.aZ & ~state.s;
		state.bO = state.bO & ~state.u;
		state.aQ = state.aQ & ~state.s;

		state.aW = state.aQ ^ state.aW;
		state.aW = state.T & ~state.aW;
		state.aW = state.aw ^ state.aW;
		// c and a (at 810) are updated from the aW and bm chains. This c is read again at 1117.
		state.c = state.aW ^ state.c;
		state.at = state.at | state.s;

		state.at = state.bZ ^ state.at;
		state.ag = state.at ^ state.ag;
		state.bm = state.ag ^ state.bm;
		state.a = state.bm ^ state.a;
		state.bw = state.s & ~state.bw;

		state.bw = state.L ^ state.bw;
		state.bV = state.bw ^ state.bV;
		state.bV = state.T & state.bV;
		state.bo = state.s | state.bo;
		state.bo = state.bj ^ state.bo;

		state.bo = state.ab & ~state.bo;
		state.bo = state.bC ^ state.bo;
		state.bo = state.T & ~state.bo;
		state.bp = state.s & state.bp;
		state.bp = state.ba ^ state.bp;

		state.aY = state.bp ^ state.aY;
		state.bV = state.aY ^ state.bV;
		state.y = state.bV ^ state.y;
		state.ba = state.ba ^ state.s;
		state.bx = state.ba ^ state.bx;

		state.bo = state.bx ^ state.bo;
		state.v = state.bo ^ state.v;
		state.e = state.Q & state.e;
		state.e = state.Y ^ state.e;
		state.e = state.bu & state.e;

		state.e = state.am ^ state.e;
		state.bK = state.Q & ~state.bK;
		state.bK = state.bB ^ state.bK;
		state.bK = state.bu & state.bK;
		state.cc = state.Q & ~state.cc;

		state.cc = state.bN ^ state.cc;
		state.bK = state.cc ^ state.bK;
		state.bK = state.bK | state.I;
		state.bK = state.e ^ state.bK;
		// V is updated and then gates ae, aF, av and bS before they are folded into k, bu and l.
		state.V = state.bK ^ state.V;

		state.ae = state.V & state.ae;
		state.ae = state.R ^ state.ae;
		state.ae = state.ae ^ state.ai;
		state.aF = state.V & ~state.aF;
		state.aF = state.bd ^ state.aF;

		state.k = state.aF ^ state.k;
		state.av = state.V & state.av;
		state.av = state.bn ^ state.av;
		state.bu = state.av ^ state.bu;
		state.bS = state.V & ~state.bS;

		state.bS = state.bQ ^ state.bS;
		state.l = state.bS ^ state.l;
		state.bq = state.Q & state.bq;
		state.bq = state.bh ^ state.bq;
		state.bq = state.I | state.bq;

		state.bq = state.as ^ state.bq;
		state.q = state.bq ^ state.q;
		state.bq = state.aG & ~state.q;
		state.as = state.aG & state.q;
		state.as = state.q ^ state.as;

		state.as = state.D | state.as;
		state.d = state.B ^ state.d;
		state.B = state.d & ~state.x;
		state.B = state.d ^ state.B;
		state.B = state.z | state.B;

		state.B = state.be ^ state.B;
		state.S = state.B ^ state.S;
		state.B = state.S & ~state.m;
		state.be = state.bs | state.S;
		state.z = state.bs ^ state.S;

		state.d = state.m | state.z;
		state.d = state.z ^ state.d;
		state.d = state.d & ~state.ai;
		state.d = state.aa & ~state.d;
		state.bh = state.m | state.z;

		state.bS = state.S & ~state.bs;
		state.bQ = state.bS & ~state.m;
		state.bQ = state.be ^ state.bQ;
		state.bQ = state.ai & ~state.bQ;
		state.bQ = state.B ^ state.bQ;

		state.bQ = state.aa & ~state.bQ;
		state.B = state.bS & ~state.m;
		state.B = state.bS ^ state.B;
		state.B = state.B & state.ai;
		state.av = state.bs & ~state.S;

		state.bn = state.av ^ state.m;
		state.aF = state.m | state.av;
		state.aF = state.bs ^ state.aF;
		state.cb = state.aF ^ state.cb;
		state.cb = state.aa & ~state.cb;

		state.aF = state.m | state.av;
		state.aF = state.bS ^ state.aF;
		state.bS = state.S | state.av;
		state.bd = state.bS & ~state.m;
		state.bd = state.S ^ state.bd;

		state.bd = state.ai & ~state.bd;
		state.bd = state.bn ^ state.bd;
		state.bQ = state.bd ^ state.bQ;
		state.bh = state.bS ^ state.bh;
		state.bS = state.ai | state.bh;

		state.bS = state.bn ^ state.bS;
		state.d = state.bS ^ state.d;
		state.bS = state.av & ~state.m;
		state.bS = state.av ^ state.bS;
		state.aU = state.bS ^ state.aU;

		state.aU = state.aa & state.aU;
		state.aU = state.B ^ state.aU;
		state.aU = state.K | state.aU;
		state.B = state.m | state.av;
		state.B = state.ai | state.B;

		state.B = state.m ^ state.B;
		state.B = state.aa & state.B;
		state.bS = state.m | state.av;
		state.bS = state.be ^ state.bS;
		state.cf = state.bS ^ state.cf;

		state.cb = state.cf ^ state.cb;
		state.cb = state.cb & ~state.K;
		state.cb = state.d ^ state.cb;
		state.j = state.cb ^ state.j;
		// cb is pure scratch from here on. It is overwritten at 1017, 1026, 1036 and 1083, and
		// each value must be consumed before the next write.
		state.cb = state.j ^ state.q;

		state.d = state.aG & ~state.cb;
		state.d = state.D | state.d;
		state.cf = state.aG & state.cb;
		state.be = state.aG & ~state.cb;
		state.bn = state.aG & ~state.j;

		state.bd = state.j ^ state.br;
		state.bd = state.bY | state.bd;
		state.R = state.Z ^ state.j;
		state.bK = state.R & ~state.bY;
		state.e = state.R ^ state.br;

		state.cc = state.j & ~state.q;
		state.cc = state.aG & state.cc;
		state.bN = state.Z & state.j;
		state.bB = state.br & state.bN;
		state.bB = state.bN ^ state.bB;

		state.bB = state.bY | state.bB;
		state.am = state.j & ~state.bN;
		state.bo = state.br & ~state.am;
		state.bo = state.R ^ state.bo;
		state.bx = state.am ^ state.br;

		state.ba = state.bY & ~state.bx;
		state.bx = state.bx ^ state.bY;
		state.bV = state.bN ^ state.br;
		state.aY = state.br & state.bN;
		state.aY = state.aY & ~state.bY;

		state.bp = state.br & ~state.bN;
		state.bC = state.br & ~state.j;
		state.bC = state.R ^ state.bC;
		state.bC = state.bC & state.bY;
		state.R = state.j & state.q;

		state.bj = state.aG & ~state.R;
		state.bj = state.R ^ state.bj;
		state.bn = state.R ^ state.bn;
		state.bn = state.bn & ~state.D;
		state.be = state.R ^ state.be;

		state.be = state.D | state.be;
		state.cf = state.R ^ state.cf;
		state.bw = state.D & ~state.cf;
		state.bw = state.bj ^ state.bw;
		state.bw = state.bw & ~state.L;

		state.cf = state.D & state.cf;
		state.R = state.R & ~state.D;
		state.bm = state.aG & state.j;
		state.bm = state.cb ^ state.bm;
		state.bn = state.bm ^ state.bn;

		state.bw = state.bn ^ state.bw;
		state.bn = state.j & ~state.Z;
		state.bm = state.bn & state.bY;
		state.bm = state.e ^ state.bm;
		state.e = state.br & state.bn;

		state.bK = state.bn ^ state.bK;
		state.bK = state.bK & state.ax;
		state.bp = state.bn ^ state.bp;
		state.bp = state.bp & state.bY;
		state.bn = state.br & state.j;

		state.bn = state.am ^ state.bn;
		state.cb = state.br & state.j;
		state.cb = state.bN ^ state.cb;
		state.bC = state.cb ^ state.bC;
		state.bC = state.ax & ~state.bC;

		state.cb = state.j | state.q;
		state.cc = state.cb ^ state.cc;
		state.d = state.cc ^ state.d;
		state.cc = state.cb & ~state.q;
		state.cc = state.aG & ~state.cc;

		state.ag = state.D | state.cb;
		state.ag = state.bj ^ state.ag;
		state.ag = state.ag & ~state.L;
		state.cb = state.aG & state.cb;
		state.cf = state.cb ^ state.cf;

		state.cf = state.cf | state.L;
		state.R = state.cb ^ state.R;
		state.R = state.R & ~state.L;
		state.R = state.d ^ state.R;
		state.d = state.R & ~state.br;

		state.R = state.br & ~state.R;
		state.cb = state.Z | state.j;
		state.bj = state.cb & ~state.j;
		state.aV = state.bj ^ state.aV;
		state.aV = state.bY & ~state.aV;

		state.aV = state.bn ^ state.aV;
		state.aV = state.ax & ~state.aV;
		state.bn = state.br & ~state.bj;
		state.bn = state.bN ^ state.bn;
		state.bn = state.bY & ~state.bn;

		state.at = state.bY & ~state.bj;
		state.bZ = state.ax & ~state.bj;
		state.bZ = state.bx ^ state.bZ;
		state.e = state.cb ^ state.e;
		state.at = state.e ^ state.at;

		state.e = state.br & state.cb;
		state.e = state.bj ^ state.e;
		state.bn = state.e ^ state.bn;
		state.aV = state.bn ^ state.aV;
		state.bn = state.br & state.cb;

		state.bn = state.j ^ state.bn;
		state.bp = state.bn ^ state.bp;
		state.bK = state.bp ^ state.bK;
		state.bK = state.H & ~state.bK;
		state.bK = state.bZ ^ state.bK;

		state.p = state.bK ^ state.p;
		// bK = p & ~(v & p), which equals p & ~v. With p = 0b1100 and v = 0b1010, v & p = 0b1000
		// and bK = 0b0100.
		state.bK = state.v & state.p;
		state.bK = state.p & ~state.bK;
		// bZ, bp, e, bj and bx are not read again in this call. They stay in the state and the
		// next call reads them early, for example bx at 37 and bZ at 42.
		state.bZ = state.v | state.p;
		state.bp = state.bZ & ~state.p;

		state.e = state.v ^ state.p;
		state.bj = state.p & ~state.v;
		state.bx = state.v & ~state.p;
		state.bd = state.bn ^ state.bd;
		state.bC = state.bd ^ state.bC;

		state.bC = state.H & ~state.bC;
		state.bC = state.aV ^ state.bC;
		state.bC = state.bC ^ state.m;
		// aV and bd split bC by ae into two disjoint parts. Neither is read again in this call;
		// the next call reads them at 38 and 109.
		state.aV = state.bC & ~state.ae;
		state.bd = state.bC & state.ae;

		state.cb = state.br & state.cb;
		state.cb = state.Z ^ state.cb;
		state.aY = state.cb ^ state.aY;
		state.aY = state.ax & ~state.aY;
		state.aY = state.bm ^ state.aY;

		state.bm = state.Z & ~state.j;
		state.bm = state.br & state.bm;
		state.bm = state.j ^ state.bm;
		state.bm = state.bY & state.bm;
		state.bm = state.bo ^ state.bm;

		state.bm = state.ax & state.bm;
		state.bm = state.at ^ state.bm;
		state.at = state.q & ~state.j;
		state.bq = state.at ^ state.bq;
		state.be = state.bq ^ state.be;

		state.ag = state.be ^ state.ag;
		state.be = state.ag | state.br;
		state.be = state.bw ^ state.be;
		state.be = state.be ^ state.aa;
		state.bq = state.ae & ~state.be;

		state.ag = state.br & state.ag;
		state.ag = state.bw ^ state.ag;
		state.ak = state.ag ^ state.ak;
		state.cc = state.at ^ state.cc;
		state.as = state.cc ^ state.as;

		state.cf = state.as ^ state.cf;
		state.R = state.cf ^ state.R;
		state.I = state.R ^ state.I;
		state.R = state.l & ~state.I;
		state.R = state.R & state.c;

		state.as = state.l & state.I;
		state.cc = state.l & ~state.I;
		state.at = state.l & ~state.I;
		state.d = state.cf ^ state.d;
		state.bT = state.d ^ state.bT;

		state.d = state.br & ~state.j;
		state.d = state.bN ^ state.d;
		state.d = state.bY & ~state.d;
		state.d = state.bV ^ state.d;
		state.d = state.ax & ~state.d;

		state.d = state.bB ^ state.d;
		state.d = state.H & state.d;
		state.d = state.aY ^ state.d;
		// bF is updated from the d chain, and d then becomes bT | bF.
		state.bF = state.d ^ state.bF;
		state.d = state.bT | state.bF;

		state.aY = state.br & ~state.j;
		state.aY = state.am ^ state.aY;
		state.ba = state.aY ^ state.ba;
		state.ba = state.ax & ~state.ba;
		state.ba = state.cb ^ state.ba;

		state.ba = state.H & ~state.ba;
		state.ba = state.bm ^ state.ba;
		state.U = state.ba ^ state.U;
		state.bS = state.aa & state.bS;
		state.av = state.m | state.av;

		state.av = state.z ^ state.av;
		state.z = state.ai & state.av;
		state.z = state.bh ^ state.z;
		state.bS = state.z ^ state.bS;
		state.bS = state.bS | state.K;

		state.bS = state.bQ ^ state.bS;
		state.bl = state.bS ^ state.bl;
		state.bS = state.bl & ~state.aS;
		state.bQ = state.aL | state.bS;
		state.z = state.bl & ~state.bS;

		state.bh = state.aL | state.z;
		state.ba = state.aL | state.z;
		state.ba = state.bS ^ state.ba;
		state.bm = state.bE & ~state.ba;
		state.aX = state.bS ^ state.aX;

		state.bS = state.aX & state.bE;
		state.cb = state.bl & ~state.aL;
		state.cb = state.aS ^ state.cb;
		state.aY = state.aS ^ state.bl;
		state.aC = state.aY ^ state.aC;

		state.am = state.aC & ~state.bE;
		state.am = state.bv ^ state.am;
		state.am = state.am & ~state.f;
		state.aY = state.aL | state.aY;
		state.bm = state.aY ^ state.bm;

		state.bv = state.bl | state.aS;
		state.bB = state.aS & ~state.bl;
		state.bV = state.bB & state.bE;
		state.bV = state.aS ^ state.bV;
		state.bV = state.bV & ~state.f;

		state.bN = state.bB & ~state.aL;
		state.bN = state.bE & ~state.bN;
		state.bN = state.aC ^ state.bN;
		state.W = state.bN ^ state.W;
		state.bc = state.bB ^ state.bc;

		state.bc = state.bE & ~state.bc;
		state.bc = state.ap ^ state.bc;
		state.bc = state.bc & ~state.f;
		state.bh = state.bB ^ state.bh;
		state.ap = state.aL | state.bB;

		state.ap = state.bv ^ state.ap;
		state.ap = state.ap & state.bE;
		state.ap = state.ba ^ state.ap;
		state.am = state.ap ^ state.am;
		state.am = state.am & ~state.al;

		state.ap = state.aL | state.bB;
		state.ap = state.bE & ~state.ap;
		state.ap = state.bh ^ state.ap;
		state.bB = state.bl | state.bB;
		state.cg = state.bB ^ state.cg;

		state.cg = state.cg & ~state.bE;
		state.cg = state.aX ^ state.cg;
		state.cg = state.cg & ~state.f;
		state.cg = state.ap ^ state.cg;
		state.cg = state.al & state.cg;
	}
}
